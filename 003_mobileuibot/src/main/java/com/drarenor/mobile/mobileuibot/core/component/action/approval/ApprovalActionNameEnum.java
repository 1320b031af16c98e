/*
 * Maps each approval or workflow action to the lowercase, hyphenated name used for it, and
 * resolves a name back to its constant by a linear search over all constants.
 */
package com.drarenor.mobile.mobileuibot.core.component.action.approval;

import java.util.Objects;

/**
 * 审批动作名称.
 *
 */
public enum ApprovalActionNameEnum {

    /**
     * 审批分派
     */
    APPROVAL_DISPATCH("dispatch"),
    /**
     * 审批同意
     */
    APPROVAL_AGREE("agree"),
    /**
     * 审批重新分派
     */
    APPROVAL_REASSIGN("reassign"),
    /**
     * 重新申请
     */
    APPROVAL_REEXECUTE("reexecute"),
    /**
     * 审批加签
     */
    APPROVAL_ADD_TASK("add-task"),
    /**
     * 重新审批
     */
    APPROVAL_REAPPROVE("reapprove"),
    /**
     * 终止审批
     */
    APPROVAL_TERMINATE("terminate"),
    /**
     * 审批不同意
     */
    APPROVAL_DISAGREE("disagree"),
    /**
     * 流程实体 submit
     */
    WORKFLOW_ACT_SUBMIT("workflow-act-submit"),
    /**
     * 流程实体 agree
     */
    WORKFLOW_ACT_AGREE("workflow-act-agree"),
    /**
     * 流程实体 disagree
     */
    WORKFLOW_ACT_DISAGREE("workflow-act-disagree"),
    /**
     * 流程实体 APPROVAL_ADD
     */
    WORKFLOW_ACT_ADD("workflow-act-add"),
    /**
     * 流程实体 退回
     */
    WORKFLOW_ACT_RETURN("workflow-act-return"),
    /**
     * 流程实体 转派
     */
    WORKFLOW_ACT_REASSIGNMENT("workflow-act-reassignment"),
    /**
     * 流程实体 终止
     */
    WORKFLOW_ABORT("workflow-abort");

    /**
     * Action name string; every constant's value is distinct, so a lookup by value can match at
     * most one constant.
     */
    private final String value;

    ApprovalActionNameEnum(final String value) {
        this.value = value;
    }

    /**
     * 根据值查找枚举.
     *
     * @param value 动作名称值
     * @return 匹配的枚举，找不到时返回 null
     */
    public static ApprovalActionNameEnum getEnumByValue(final String value) {
        // Scans the constants in declaration order using Objects.equals, which is exact and
        // case-sensitive: "agree" returns APPROVAL_AGREE, while "Agree" or a null argument falls
        // through to null because no constant holds a null value.
        for (ApprovalActionNameEnum testedEnum : values()) {
            if (Objects.equals(testedEnum.getValue(), value)) {
                return testedEnum;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

}
