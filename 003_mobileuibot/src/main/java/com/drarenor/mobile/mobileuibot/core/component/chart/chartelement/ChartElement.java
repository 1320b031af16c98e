/*
 * Abstract base for chart parts, holding a visibility flag that starts true and a style object
 * built for each instance. The size, border, colour and font setters store nothing here and write
 * into that style instead. Lombok's chained setters for the two fields return the element; the
 * hand-written ones return void.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle.ChartElementStyle;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 图表元素说明
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Accessors(chain = true)
public abstract class ChartElement implements Serializable {
    private static final long serialVersionUID = 5701619362614511557L;

    /**
     * 是否显示元素
     */
    protected Boolean elementShow = true;

    /**
     * 样式
     */
    protected ChartElementStyle elementStyle = new ChartElementStyle();

    /**
     * 设置元素宽
     *
     * @param width 宽
     */
    public void setWidth(Double width) {
        // Every forwarding setter dereferences elementStyle, so setting it to null through the
        // generated setter makes these calls throw NullPointerException.
        this.elementStyle.setWidth(width);
    }

    /**
     * 设置元素高
     *
     * @param height 高
     */
    public void setHeight(Double height) {
        this.elementStyle.setHeight(height);
    }

    /**
     * 设置边框宽
     *
     * @param borderWidth 边框宽
     */
    public void setBorderWidth(Double borderWidth) {
        this.elementStyle.setBorderWidth(borderWidth);
    }

    /**
     * 设置边框颜色
     *
     * @param borderColorHex 边框颜色HEX
     */
    public void setBorderColor(String borderColorHex) {
        // The hex string is passed on as given; this method does no format check.
        this.elementStyle.setBorderColor(borderColorHex);
    }

    /**
     * 设置背景颜色
     *
     * @param backgroundColorHex 背景颜色HEX
     */
    public void setBackgroundColor(String backgroundColorHex) {
        this.elementStyle.setBackgroundColor(backgroundColorHex);
    }

    /**
     * 设置颜色
     *
     * @param colorHex 颜色HEX
     */
    public void setColor(String colorHex) {
        this.elementStyle.setColor(colorHex);
    }

    /**
     * 设置字体大小
     *
     * @param fontSize 字体大小
     */
    public void setFontSize(Integer fontSize) {
        // Goes through getFont(), so the style must already hold a font object.
        this.elementStyle.getFont().setSize(fontSize);
    }

    /**
     * 设置字体颜色
     *
     * @param colorHex 字体颜色
     */
    public void setFontColor(String colorHex) {
        this.elementStyle.getFont().setColor(colorHex);
    }
}
