package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Gives the page description builder for a PC layout type (e.g. BUSINESS_REPORT,
 * PageDescBuildData.pcLayoutType). Every layout type is served by the one PageDescBuilder.
 */
@Component("pageDescBuilderFactory")
public class PageDescBuilderFactory {

    @Autowired
    private PageDescBuilder pageDescBuilder;

    public PageDescBuilder get(String pcLayoutType) {
        return pageDescBuilder;
    }
}
