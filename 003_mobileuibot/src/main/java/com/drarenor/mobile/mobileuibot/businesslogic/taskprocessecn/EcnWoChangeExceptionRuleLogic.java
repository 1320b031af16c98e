/*
 * Decides whether a chosen handle mode is allowed for a work-order change exception. It reads the
 * process status, suggested plan, issue quantities and unconfirmed-change flag from bizData, then
 * walks an ordered chain of rule branches. The first branch whose condition holds returns the
 * answer, so the order of the branches matters. If no branch matches, the mode is rejected.
 */
package com.drarenor.mobile.mobileuibot.businesslogic.taskprocessecn;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class EcnWoChangeExceptionRuleLogic {


    public static boolean isHandleModeValid(Map<String, Object> bizData, String handleModeIdValue) {

        boolean valid = false;

        // A missing key becomes "", so the string tests below simply fail instead of throwing, and
        // String.valueOf turns non-string values into text first.
        String processStatus = String.valueOf(Optional.ofNullable(bizData.get("process_status")).orElse(""));
        String woStatus = String.valueOf(Optional.ofNullable(bizData.get("wo_status")).orElse(""));
        String suggestHandlePlan = String.valueOf(Optional.ofNullable(bizData.get("suggest_handle_plan")).orElse(""));
        // Each quantity must be stored as a Double or be absent (read as 0); an Integer or a
        // String here fails the cast with a ClassCastException.
        Double issueQty = (Double)Optional.ofNullable(bizData.get("issue_qty")).orElse(0D);
        Double issueSetQty = (Double)Optional.ofNullable(bizData.get("issue_set_qty")).orElse(0D);
        Double newShouldIssueQty = (Double)Optional.ofNullable(bizData.get("new_should_issue_qty")).orElse(0D);
        String existNotConfirmWoChange = String.valueOf(Optional.ofNullable(bizData.get("exist_not_confirm_wo_change")).orElse(""));

        /**
         * 处理状态 = N && 处理方案 in (1, 2, 4) && 已发+未发备料数量 != 0 && 处理方式 in (A-新建工单, B-仅入库)
         */
        if(Objects.equals(processStatus, "N") && (Objects.equals(suggestHandlePlan, "1") ||
                Objects.equals(suggestHandlePlan, "2") || Objects.equals(suggestHandlePlan, "4")) && issueSetQty != 0D ) {

            // Mode letters are matched case-insensitively, so "a" is accepted like "A"; this
            // branch allows only A or B for plans 1, 2 or 4 when issueSetQty is non-zero.
            if(!"A".equalsIgnoreCase(handleModeIdValue)  && !"B".equalsIgnoreCase(handleModeIdValue) ) {
                return valid;
            } else {
                return true;
            }
            /**
             * 已发+未发备料数量 != 0 && 处理方式 in (B-仅入库, C-死库存) && 不存在未确认WO
             */
        } else if (Objects.equals(processStatus, "N") && (Objects.equals(suggestHandlePlan, "5") ||
                Objects.equals(suggestHandlePlan, "6") || Objects.equals(suggestHandlePlan, "3") && issueQty > newShouldIssueQty)
                && issueSetQty != 0D && Objects.equals(existNotConfirmWoChange, "N")) {

            // This branch is reached for plan 5 or 6, or for plan 3 only when issueQty exceeds
            // newShouldIssueQty, because the quantity test binds only to the "3" check. It also
            // needs a non-zero issueSetQty and an unconfirmed flag of "N", and then accepts only B
            // or C.
            if(!"B".equalsIgnoreCase(handleModeIdValue) && !"C".equalsIgnoreCase(handleModeIdValue)) {
                return valid;
            } else {
                return true;
            }

            /**
             * 处理状态 = N && 处理方案 = X && 不存在未确认WO
             */
        } else if (Objects.equals(processStatus, "N") && Objects.equals(suggestHandlePlan, "X") && Objects.equals(existNotConfirmWoChange, "N")) {
            // Plan X with the flag "N" accepts only O; plan X with any flag other than "N" or "Y"
            // matches no later branch and ends as false.
            if("O".equalsIgnoreCase(handleModeIdValue)) {
                return true;
            } else {
                return false;
            }
            /**
             * 处理状态 = N && 处理方案 = X && 存在未确认WO
             * G-取消原工单
              */
        } else if (Objects.equals(processStatus, "N") && Objects.equals(suggestHandlePlan, "X") && Objects.equals(existNotConfirmWoChange, "Y")) {

            // Plan X with an unconfirmed change ("Y") accepts only G.
            if("G".equalsIgnoreCase(handleModeIdValue)) {
                return true;

            } else {
                return false;
            }
            /**
             * (不存在未确认WO && 处理状态 = N && 处理方案 in (1, 2, 3, 4) && 已发备料数量 = 0) ||
             * (处理方案 = 3 && 已发备料数量 != 0 && 已发备料数量 <= 新应发数量) && 处理方式 in (A-新建工单, B-仅入库)
             */
        } else if (Objects.equals(existNotConfirmWoChange, "N") && Objects.equals(processStatus,"N") &&
                (Objects.equals(suggestHandlePlan, "1") || Objects.equals(suggestHandlePlan, "2") ||
                 Objects.equals(suggestHandlePlan, "3") || Objects.equals(suggestHandlePlan, "4"))
                   && issueQty == 0D || Objects.equals(suggestHandlePlan, "3") && issueQty != 0D
                && issueQty <= newShouldIssueQty) {

            // Because && binds tighter than ||, this branch also matches plan 3 with 0 < issueQty
            // <= newShouldIssueQty whatever the status or flag. For example, status "Y", plan "3",
            // issueQty 5 and newShouldIssueQty 8 land here and allow A or B. Plans 1, 2 and 4 only
            // arrive with issueSetQty 0, since a non-zero value took the first branch.
            if(!"A".equalsIgnoreCase(handleModeIdValue) && !"B".equalsIgnoreCase(handleModeIdValue)) {
                return false;
            } else {
                return true;
            }
            /**
             * 不存在未确认WO && 处理状态 = N && 已发+未发备料数量 = 0 && 处理方案 = 0 && 处理方式 in (T-调整备料, B-仅入库)
             */
        } else if (Objects.equals(existNotConfirmWoChange, "N") && Objects.equals(processStatus,"N") &&
                issueSetQty == 0D && Objects.equals(suggestHandlePlan, "0")) {

            // Plan "0" with nothing issued or set aside, status N and flag N allows only T or B.
            if(!"T".equalsIgnoreCase(handleModeIdValue) && !"B".equalsIgnoreCase(handleModeIdValue)) {
                return false;
            } else {
                return true;
            }
        }
        // No rule matched, for example status "Y" with plan "1", so every mode is rejected.
        return valid;
    }
}
