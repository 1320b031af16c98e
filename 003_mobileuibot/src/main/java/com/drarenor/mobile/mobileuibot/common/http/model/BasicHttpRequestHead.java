/*
 * Serializable HTTP request head type with no fields beyond its serialization version.
 */
package com.drarenor.mobile.mobileuibot.common.http.model;

import java.io.Serializable;

/**
 * 类说明：http的请求头描述类
 *
 */
public class BasicHttpRequestHead implements Serializable {
    private static final long serialVersionUID = 5280926398128213548L;
}
