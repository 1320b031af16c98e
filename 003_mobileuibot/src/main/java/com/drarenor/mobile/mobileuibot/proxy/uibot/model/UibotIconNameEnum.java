/*
 * Maps icon constants to lowercase icon name strings and finds a constant again from its string.
 * SJQ_EMPTY is the one constant whose value is blank.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.Objects;

/**
 * Uibot Icon name enum
 */
public enum UibotIconNameEnum {

    SJQ_BIANJI("sjq_bianji"),
    SJQ_JIA("sjq_jia"),
    SJQ_SOUSUO("sjq_sousuo"),
    SJQ_GENGDUO("sjq_gengduo"),
    SJQ_GOU("sjq_gou"),
    SJQ_QUXIAOSHANGXIAN("sjq_quxiaoshangxian"),
    SJQ_RENYUANSHANGXIAN("sjq_renyuanshangxian"),
    SJQ_XIAXIAN("sjq_xiaxian"),
    SJQ_SHEZHI("sjq_shezhi"),
    SJQ_SHANGCHUAN("sjq_shangchuan"),
    SJQ_XIAZAI("sjq_xiazai"),
    SJQ_SHANCHU("sjq_shanchu"),
    SJQ_EMPTY("");

    private final String value;

    UibotIconNameEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan with Objects.equals that returns the first constant whose value equals the
     * argument. Returns null when nothing matches, which includes a null argument, since no
     * constant holds a null value.
     */
    public static UibotIconNameEnum getEnumByValue(String value) {
        for (UibotIconNameEnum testedEnum : UibotIconNameEnum.values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }

        }

        return null;

    }


}
