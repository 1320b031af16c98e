/*
 * A block of custom content on a board: its type, a title, and data of any shape.
 */
package com.drarenor.mobile.mobileuibot.core.component.custom;

import lombok.Data;

import java.io.Serializable;

/**
 * 看板上的一块自定义内容：类型、标题与内容资料
 */
@Data
public class CustomContent implements Serializable {

    private static final long serialVersionUID = 5120466398390745816L;

    private String type;

    private String title;

    private Object data;
}
