/*
 * Pairs a field name with a long score; Lombok generates the accessors.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;

/**
 * 带分数的栏位
 */
@Data
public class ScoredField {

    private String fieldName;
    private long score;
}
