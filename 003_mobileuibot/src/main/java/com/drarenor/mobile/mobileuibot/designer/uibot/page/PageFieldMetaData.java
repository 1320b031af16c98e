/*
 * Serializable Lombok bean holding old and new lists of ScoredFieldsSummary entries.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/** 栏位
 */
@Data
public class PageFieldMetaData implements Serializable{
    private static final long serialVersionUID = 8929685993330333498L;


    private List<ScoredFieldsSummary> oldScoreWords;
    private List<ScoredFieldsSummary> newScoreWords;

}
