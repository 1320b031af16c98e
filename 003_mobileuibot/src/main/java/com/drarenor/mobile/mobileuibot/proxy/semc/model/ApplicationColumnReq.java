/*
 * A portal application column with its sort order and status, as SEMC's column list calls return
 * it.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 白名单应用列
 */
@Data
public class ApplicationColumnReq implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String columnName;
    private Integer sort;
    private Integer status;
}
