/*
 * Carries a download request with Lombok accessors: the file name, the required-field names
 * written as the Excel first row, and an action.
 */
package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

import java.util.List;

// 物件資訊
@Data
public class OperationDownload {
    // 檔案名稱
    private String fileName;
    // 必填欄位: 下載excel的第一行, mobile表單必填字段的名稱列表
    private List<String> requiredFields;
    /**
     * Its only member is the target field name.
     */
    private ActionInfo actionInfo;

    // 動作資訊
    @Data
    public static class ActionInfo {
        // 目標欄位
        private String targetField;
    }
}
