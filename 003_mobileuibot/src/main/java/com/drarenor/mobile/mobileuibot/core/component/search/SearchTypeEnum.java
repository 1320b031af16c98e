/*
 * Search modes coded 1 and 2; Search builds a jump action only when searchType equals
 * JUMP_PAGE_SEARCH's code.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

public enum SearchTypeEnum {
    CURRENT_PAGE_SEARCH(1), JUMP_PAGE_SEARCH(2);

    private final Integer value;

    SearchTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
