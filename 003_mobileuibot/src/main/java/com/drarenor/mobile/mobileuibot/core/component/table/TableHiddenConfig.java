/*
 * Holds the settings for collapsing a table's rows: how many rows to hide (6 unless set), the
 * prompt texts for the collapsed and expanded states, and an action attached to the control. It is
 * a plain Lombok bean with no behaviour of its own.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TableHiddenConfig implements Serializable {

    private static final long serialVersionUID = 1611393591294336594L;

    /**
     * 預設隱藏筆數
     */
    public static final Integer DEFAULT_USE_COLLAPSE_HIDDEN_COUNT = 6;

    /**
     * 隱藏筆數
     */
    private Integer hiddenCount = DEFAULT_USE_COLLAPSE_HIDDEN_COUNT;

    /**
     * 收合內容提示
     */
    private String hiddenExpandContent;

    /**
     * 展開內容提示
     */
    private String hiddenUnexpandContent;

    /**
     * UibotAction
     */
    private Action action;

}
