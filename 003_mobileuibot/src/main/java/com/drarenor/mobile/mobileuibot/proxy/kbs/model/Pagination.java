/*
 * Holds the page number, page size and total count of a search result.
 */
package com.drarenor.mobile.mobileuibot.proxy.kbs.model;

import lombok.Data;

import java.io.Serializable;

/**
 * Paging of a search result.
 */
@Data
public class Pagination implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer pageNum;
    private Integer pageSize;
    private Long total;
}
