/*
 * Product bulletin item from Echo, carrying a link url and the userGroup it was configured for.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One product bulletin as Echo sets it.
 */
@Data
public class EchoPageConfigProductBulletinResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String title;

    private String content;

    private String url;

    private String userGroup;
}
