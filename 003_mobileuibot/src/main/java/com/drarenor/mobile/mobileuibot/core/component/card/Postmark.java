/*
 * Holds a card's postmark as plain data: the text and its colour string.
 */
package com.drarenor.mobile.mobileuibot.core.component.card;

import lombok.Data;

import java.io.Serializable;

/**
 * 卡片上的邮戳（状态印记）
 */
@Data
public class Postmark implements Serializable {

    private static final long serialVersionUID = 4157180633466917092L;

    private String text;

    private String color;
}
