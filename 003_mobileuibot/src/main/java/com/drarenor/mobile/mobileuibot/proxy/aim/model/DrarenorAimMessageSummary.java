package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The summary of a message category of AIM: how many of its messages are unread.
 */
@Data
public class DrarenorAimMessageSummary implements Serializable {

    private static final long serialVersionUID = 2903492954469478718L;

    private Integer unreadCount;
}
