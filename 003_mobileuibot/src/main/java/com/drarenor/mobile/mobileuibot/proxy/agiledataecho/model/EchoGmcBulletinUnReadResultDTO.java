package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The number of bulletins the user has not read (Echo).
 */
@Data
public class EchoGmcBulletinUnReadResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer unReadCount;
}
