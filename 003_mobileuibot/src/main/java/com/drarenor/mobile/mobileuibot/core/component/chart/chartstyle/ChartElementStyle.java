/*
 * Style of a chart element: size, border, colours and a nested font. The setters are chained and
 * return this, so ChartMarkLine builds a style in one expression; font starts as an empty Font
 * rather than null.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartstyle;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 图表元素的样式
 */
@Data
@Accessors(chain = true)
public class ChartElementStyle implements Serializable {

    private static final long serialVersionUID = -4720133573093906286L;

    private Double width;

    private Double height;

    private Double borderWidth;

    private String borderColor;

    private String backgroundColor;

    private String color;

    private Font font = new Font();

    /**
     * 字体
     */
    @Data
    @Accessors(chain = true)
    public static class Font implements Serializable {
        private static final long serialVersionUID = 3016839580215434391L;
        private Integer size;
        private String color;
    }
}
