/*
 * Lombok data holder that ties a page id and data id to a list of submit rules, each naming a
 * schema and component type and saying whether and how that component's submit error message is
 * shown.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ActionSubmitRule {
    private String pageId;
    private String dataId;
    private List<SubmitRuleItem> submitRuleList;

    @Data
    public static class SubmitRuleItem {
        private String schema;
        private String componentType;
        // 目标组件提交错误的提示信息
        private String targetSubmitErrorMessage;
        // 是否展示目标组件提交错误信息
        private Boolean targetShowSubmitErrorMessage;
    }
}
