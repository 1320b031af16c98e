/*
 * Serializable bean holding a portal title's text colour as a string and its font size as an
 * integer.
 */
package com.drarenor.mobile.mobileuibot.core.component.title.portal;

import lombok.Data;

import java.io.Serializable;

/**
 * 门户标题文字的样式：颜色与字号
 */
@Data
public class TitleColor implements Serializable {

    private static final long serialVersionUID = 4729011860163355142L;

    private String color;

    private Integer fontSize;
}
