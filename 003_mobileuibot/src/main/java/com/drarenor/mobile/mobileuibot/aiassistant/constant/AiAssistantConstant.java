/*
 * Fixed string constants for the AI assistant: error codes for failed data board additions and
 * tenant identifiers.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.constant;

/**
 * <p>AI助手相关常量
 * </p>
 */
public interface AiAssistantConstant {

    /**
     * 添加数据大屏时，超过上限错误码
     */
    String AGILE_DATA_BOARD_ADD_MORE_THAN_CODE = "P.KG.500.99999";

    /**
     * 添加数据大屏时，数据重复错误码
     */
    String AGILE_DATA_BOARD_ADD_REPEAT_CODE = "P.KG.500.99990";

    String AGILE_DATA_HW_LITE_TENANT_ID = "DrarenorGptDemo";

    String AGILE_DATA_ANNUAL_REPORT_TENANT_ID = "DrarenorNaNaDemo";

    String AGILE_DATA_DEMONSTRATION_TENANT_ID = "AgileDataDemo";

}
