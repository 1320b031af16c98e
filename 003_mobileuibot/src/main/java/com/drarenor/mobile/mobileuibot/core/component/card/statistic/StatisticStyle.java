/*
 * Holds the two text colours for a statistic card's metric style, the name and the value, as hex
 * colour strings with grey defaults; the accessors are written out, so Lombok's @Data adds only
 * equals, hashCode, toString and the constructor.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.statistic;

import lombok.Data;

import java.io.Serializable;

/**
 * <pre>
 *     desc   : [大卡片组件]-[指标卡片]-[指标样式]
 * </pre>
 */
@Data
public class StatisticStyle implements Serializable {

    private static final long serialVersionUID = 2116911745912014511L;

    /**
     * 名字颜色
     */
    private String nameColor = "#666666";
    /**
     * 指标颜色
     */
    private String valueColor = "#333333";

    public String getNameColor() {
        return nameColor;
    }

    public String getValueColor() {
        return valueColor;
    }
    /**
     * Stores the value as given, with no format or null check.
     */
    public void setNameColor(String nameColor){
        this.nameColor = nameColor;

    }
    public void setValueColor(String valueColor){
        this.valueColor = valueColor;
    }
}
