package com.drarenor.mobile.mobileuibot.operation;

import lombok.Data;

import java.util.List;

/**
 * search_criteria json 物件
 */
@Data
public class OperationSearchCriteria {
    // 欄位代號
    private String search_field;
    // 運算代號
    private String search_operator;
    // 參數值
    private List<Object> search_value;
    // 運算邏輯
    private String logic;
    // 括號
    private String bracket;
    // 順序
    private int order;
}
