package com.drarenor.mobile.mobileuibot.core.component.navbar.pagedesc;

import org.springframework.stereotype.Component;

/**
 * Builds the page description (the dynamic line under the nav bar) of a layout of type PAGE_DESC.
 */
@Component("pageDescBuilder")
public class PageDescBuilder {

    public static final String COMPONENT_TYPE = "PAGE_DESC";

    public String getMobileComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * A description with no content, of the normal content type.
     */
    public PageDesc buildEmpty() {
        PageDesc pageDesc = new PageDesc();
        pageDesc.setContent("");
        return pageDesc;
    }
}
