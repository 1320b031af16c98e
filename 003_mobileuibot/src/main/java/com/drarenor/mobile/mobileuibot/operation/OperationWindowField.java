package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

import java.util.List;

// 物件資訊
@Data
public class OperationWindowField {
    // 物件筆數
    private Integer totalNum;
    // 所有欄位名稱
    private List selectFields;
}
