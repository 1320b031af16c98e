/*
 * Holds a user's IM account id, token, user id and name as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.proxy.im.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The IM account of a user.
 */
@Data
public class IMUser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accId;
    private String token;
    private String userId;
    private String name;
}
