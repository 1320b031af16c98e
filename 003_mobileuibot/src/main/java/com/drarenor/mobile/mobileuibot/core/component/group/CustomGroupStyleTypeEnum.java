/*
 * Maps the numeric style codes of a custom group to named styles and offers a reverse lookup from
 * a code to its constant. The codes are not consecutive: variants sit at 22, 61 and 131 to 133
 * beside the base codes 1 to 14, so declaration order says nothing about numeric order.
 */
package com.drarenor.mobile.mobileuibot.core.component.group;

import java.util.Objects;

public enum CustomGroupStyleTypeEnum {
    /**
     *填写草稿样式
     */
    STYLE_INPUT_FORM(1),
    /**
     *无边框模版样式
     */
    STYLE_LEFT_SLIP_UNBORDERED(2),
    /**
     *审批项明细页模板
     */
    STYLE_APPROVAL_ITEM_DETAIL(22),
    /**
     *主页样式
     */
    STYLE_INDEX(3),
    /**
     *模版样式
     */
    STYLE_LEFT_SLIP_BORDERED(4),
    /**
     * 带标题+边框样式
     */
    STYLE_LEFT_SLIP_INCLUDE_TITLE_BORDERED(5),

    /**
     *  ZTB 左滑动框体样式 进货接收
     */
    STYLE_ZTB_SCAN_RECEIVE(6),

    /**
     *  ZTB标题 订舱单
     */
    STYLE_ZTB_TITLE(61),

    /**
     *主页待办样式
     */
    STYLE_INDEX_MY_TODO(7),


    /**
     *左边图片右边文字样式
     */
    LEFT_IMAGE_RIGHT_TEXT(8),
    /**
     *右边图片左边文字样式
     */
    RIGHT_IMAGE_LEFT_TEXT(9),
    /**
     *图片上字在下样式
     */
    TOP_IMAGE_DOWN_TEXT(10),
    /**
     *图片下字在上样式
     */
    DOWN_IMAGE_TOP_TEXT(11),
    /**
     *图片单独展示样式
     */
    IMAGE_ONLY(12),
    /**
     *文字单独展示样式
     */
    TEXT_ONLY(13),
    /**
     *带标题且字体黑色加粗
     */
    TITLE_BLACK(14),
    /**
     *文字单独展示样式,无底部padding
     */
    TEXT_ONLY_NO_PADDING_BOTTOM(131),
    /**
     *文字单独展示样式，无padding
     */
    TEXT_ONLY_NO_PADDING(132),
    /**
     *文字单独展示样式,纯文本，外层无标题框
     */
    TEXT_OUTSIDE_THE_TITLE_GROUP(133);

    /**
     * Boxed, so the lookup compares with Objects.equals; every declared code is distinct, so at
     * most one constant can match.
     */
    private final Integer value;

    CustomGroupStyleTypeEnum(Integer value){
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument, so 61 yields STYLE_ZTB_TITLE; an unknown code or null yields null, and callers
     * must handle that missing style.
     */
    public static CustomGroupStyleTypeEnum getEnumByValue(Integer value){
        for(CustomGroupStyleTypeEnum testedEnum : CustomGroupStyleTypeEnum.values()){
            if(Objects.equals(testedEnum.getValue(), value)){
                return testedEnum;
            }
        }
        return null;
    }
}
