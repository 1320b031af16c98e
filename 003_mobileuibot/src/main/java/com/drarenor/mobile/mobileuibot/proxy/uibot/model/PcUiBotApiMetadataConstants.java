package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

/**
 * PC UiBot Api Metadata 常量
 */
public interface PcUiBotApiMetadataConstants {

    /**
     * Metadata API Object 参数常量
     */
    String METADATA_OBJECT = "object";

    /**
     * Check 结果 key 常量
     */
    String CHECK_RESULT = "check_result";

    /**
     * 计算总数 API 计算结果 key 常量
     */
    String COUNT_RESULT = "count_result";

}
