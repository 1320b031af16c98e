package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.HashMap;
import java.util.Map;

/**
 * UI-bot 页面数据: 布局 schema -> 该布局的业务数据
 */
public class UiBotPageData extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    /**
     * 审批描述在页面数据中的键
     */
    public static final String UIBOT_APPROVAL_DESCRIPTION = "uibot_approval_description";

    /**
     * 审批描述 (before_task_no, project_no, task_no ...); null when the page holds none.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public Map<String, Object> getUiBotApprovalDescription() {
        Object value = get(UIBOT_APPROVAL_DESCRIPTION);
        return value instanceof Map ? (Map<String, Object>) value : null;
    }
}
