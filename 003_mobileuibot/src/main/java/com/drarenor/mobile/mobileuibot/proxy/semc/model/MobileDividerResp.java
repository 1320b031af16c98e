/*
 * Describes how a divider is drawn by height, background colour, line style and line colour, as a
 * serializable Lombok data object.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * All four fields are boxed, so unset ones stay null, not zero.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MobileDividerResp  implements Serializable {

    /**
     * 高度
     */
    private Integer height;

    /**
     * 背景色，支持rgba
     */
    private String backgroundColor;

    /**
     * 线型(0:实心   1:虚线   2:圆点)
     */
    private Integer lineStyleFlag;

    /**
     * 线条颜色
     */
    private String lineColor;

}
