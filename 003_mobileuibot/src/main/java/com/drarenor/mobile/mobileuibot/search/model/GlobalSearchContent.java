/*
 * A titled group of global search results, with the title heading the group and contentData
 * holding its entries.
 */
package com.drarenor.mobile.mobileuibot.search.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * One group of global search results.
 */
@Data
public class GlobalSearchContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private List<GlobalSearchContentData> contentData;
}
