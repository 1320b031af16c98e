/*
 * Plain data holder for one entry of the AIM expiry list, bound from JSON through its Lombok
 * accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.aim.model;

import lombok.Data;

import java.io.Serializable;

/**
 * An application whose licence expires soon.
 */
@Data
public class ExpireApplicationNoticeInfo implements Serializable {

    private static final long serialVersionUID = 3990951136071471635L;

    private String appName;
    private String expireDate;
}
