/*
 * Bulletin item Echo returns: id, title, content, publish time as a string, and a Boolean read
 * flag that may be null.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One bulletin (GMC) as Echo gives it.
 */
@Data
public class EchoGmcBulletinResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String title;

    private String content;

    private String publishTime;

    private Boolean read;
}
