/*
 * Wraps a list of scored fields; Lombok generates the accessors and equals.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import java.util.List;
import lombok.Data;

/**
 * 栏位分数汇总
 */
@Data
public class ScoredFieldsSummary {

    private List<ScoredField> fields;
}
