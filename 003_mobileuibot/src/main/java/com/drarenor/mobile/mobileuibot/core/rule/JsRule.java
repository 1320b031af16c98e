/*
 * Serializable bean holding the keys of a script rule: the task activity id and the page id it
 * applies to.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import java.io.Serializable;

import lombok.Data;

/**
 * 腳本規則, 依任務活動或頁面查詢 (JsRuleService).
 */
@Data
public class JsRule implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 任務活動id
     */
    private String tmActivityId;

    /**
     * 頁面id
     */
    private String pageId;
}
