/*
 * Carries one page of a paged list: page number, page size, total, a next-page flag and rows as
 * maps.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.pageable;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 分页列表的一页：页码、每页笔数、总数与本页资料
 */
@Data
public class PageableListData implements Serializable {

    private static final long serialVersionUID = 194512259228528L;

    private Integer pageNo;

    private Integer pageSize;

    private Long total;

    private Boolean hasNext;

    /**
     * Starts as an empty list rather than null.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
}
