/*
 * Describes a page query with an optional row limit and data processors; left and rightList nest
 * further queries of this same type.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerDataSource;

import java.util.List;

import lombok.Data;

@Data
public class PageQueryAction extends PageActionBase {
    private static final long serialVersionUID = 3417808692246696068L;


    /** 资料数量限制 */
    private Integer limit;

    /** 是否不是单笔资料 */
    private Boolean notArray;

    private List<UiBotDesignerDataSource.DataProcessor> dataProcessors;
    /**
     * Defaults to false rather than null.
     */
    private Boolean override = false;
    private PageQueryAction left;
    private List<PageQueryAction> rightList;


}
