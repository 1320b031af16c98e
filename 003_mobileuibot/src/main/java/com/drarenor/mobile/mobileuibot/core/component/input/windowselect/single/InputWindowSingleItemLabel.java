/*
 * Holds one label shown beside the title of a window list item, with its text, text color and
 * background color.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import lombok.Data;

import java.io.Serializable;

/**
 * 开窗列表项标题旁的标签：文字与颜色
 */
@Data
public class InputWindowSingleItemLabel implements Serializable {

    private static final long serialVersionUID = 10997673832219L;

    private String text;

    private String color;

    private String bgColor;
}
