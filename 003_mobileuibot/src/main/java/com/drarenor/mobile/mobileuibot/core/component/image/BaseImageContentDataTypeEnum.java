package com.drarenor.mobile.mobileuibot.core.component.image;

/**
 * 图片内容数据类别: App_Native, Network_Http_Url, Data_Base64.
 *
 */
public enum BaseImageContentDataTypeEnum {
    /**
     * App Native.
     */
    APP_NATIVE(1),

    /**
     * Network Http Url.
     */
    NETWORK_HTTP_URL(2),

    /**
     * Data Base64.
     */
    DATA_BASE64(3);

    /**
     * 图片内容数据类别代號.
     */
    private Integer value;

    /**
     * Constructor.
     *
     * @param value 图片内容数据类别代號
     */
    BaseImageContentDataTypeEnum(Integer value) {
        this.value = value;
    }

    /**
     * value.
     *
     * @return Integer value.
     */
    public Integer getValue() {
        // Codes start at 1, so each is ordinal() plus one. For example, DATA_BASE64 is 3 with
        // ordinal 2.
        return this.value;
    }
}
