package com.drarenor.mobile.mobileuibot.api;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a list: the page number (from 1), the page size, the total of all matches and the
 * rows of this page.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private long pageNum;

    private long pageSize;

    private long total;

    private List<T> list;
}
