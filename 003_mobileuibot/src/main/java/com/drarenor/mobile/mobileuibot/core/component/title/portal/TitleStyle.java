/*
 * Serializable bean holding the colour, width and height of the marker drawn before a portal
 * title.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.portal;

import lombok.Data;

import java.io.Serializable;

/**
 * 门户标题前导标记的样式
 */
@Data
public class TitleStyle implements Serializable {

    private static final long serialVersionUID = -2395906520317437064L;

    private String color;

    private Integer width;

    private Integer height;
}
