/*
 * Holds a submitted new record overview as a serializable Lombok bean with getters, setters,
 * equals, hashCode, toString and both constructors.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <pre>
 * NewRecordOverviewSubmitRequest
 * <b>說明:</b>
 *      接收前端類，提交新概述
 * </pre>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NewRecordOverviewSubmitRequest implements Serializable {

    private static final long serialVersionUID = 822582308828633448L;

    private String iamUserToken;
    private String tenantId;
    /**
     * executeContext and value are typed Object, so they keep any payload shape; the all-args
     * constructor takes fields in declaration order.
     */
    private Object executeContext;
    private Object value;
    private Integer messageType;
    private String msgIdClient;
    private String msgIdServer;
}
