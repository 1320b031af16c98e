package com.drarenor.mobile.mobileuibot.api;

import java.io.Serializable;

/**
 * Base of the request bodies in user.request (each declares its own fields and serialVersionUID).
 */
public abstract class BaseRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
