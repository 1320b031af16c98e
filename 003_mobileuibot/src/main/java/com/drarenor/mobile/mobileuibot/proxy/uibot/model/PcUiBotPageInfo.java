/*
 * Serializable paging state with Lombok-generated accessors; a new instance starts on page 1 with
 * 50 rows per page, while the totals stay null until set.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class PcUiBotPageInfo implements Serializable {
    private static final long serialVersionUID = -7771966098426177620L;
    /**
     * Primitive flags default to false when unset, unlike the Integer fields.
     */
    private boolean hasNext;
    private Integer pageNo = 1;
    private Integer pageSize = 50;
    private Integer pageCount;
    private Integer pageCountSize;
    private Integer totalResults;
    private boolean pagingConfigOnList;
}
