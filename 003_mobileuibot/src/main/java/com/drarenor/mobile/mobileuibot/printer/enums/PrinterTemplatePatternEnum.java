/*
 * Names the three template patterns the printer code distinguishes: a business-flow issue, a
 * business-flow charge and a data-entry issue.
 */
package com.drarenor.mobile.mobileuibot.printer.enums;

public enum PrinterTemplatePatternEnum {
    /**
     * 业务流程-开立
     */
    BUSINESS_PERFORM,
    /**
     * 业务流程-收费
     */
    BUSINESS_CHARGE,
    /**
     * 数据录入-开立
     */
    DATA_ENTRY_PERFORM
}
