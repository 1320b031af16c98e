package com.drarenor.mobile.mobileuibot.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Paging of a query: page number (from 1) and page size.
 */
@Data
public abstract class BasePageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNum = 1;

    private Integer pageSize = 10;
}
