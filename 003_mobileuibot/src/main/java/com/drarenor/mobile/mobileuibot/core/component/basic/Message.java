/*
 * Holds one message as plain data: title, content and a time kept as a string.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import lombok.Data;

import java.io.Serializable;

/**
 * 消息节点中的一条消息
 */
@Data
public class Message implements Serializable {

    private static final long serialVersionUID = -5260702541958766013L;

    private String title;

    private String content;

    private String time;
}
