package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A message of AIM.
 */
@Data
public class DrarenorAimMessage implements Serializable {

    private static final long serialVersionUID = 1704272881904683372L;

    private String id;
    private String title;
    private String content;
    /**
     * When the message was sent, in DateTimeUtil's default pattern.
     */
    private String sendDate;
    private DrarenorAimMessageContentConfig contentConfig;
}
