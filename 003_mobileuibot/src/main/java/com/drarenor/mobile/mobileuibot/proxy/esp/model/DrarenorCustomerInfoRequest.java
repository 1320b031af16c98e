/*
 * Request DTO whose string filters are sent to the ESP customer basic info query. Jackson writes
 * each field under a snake_case key, so customerNo becomes customer_no. Lombok generates the
 * accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 鼎捷ESP的客戶基本資訊請求參數DTO
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorCustomerInfoRequest implements Serializable {
    private static final long serialVersionUID = 4524459418509604709L;

    /**
     * 客戶編號
     */
    private String customerNo;
    /**
     * 客戶屬性
     */
    private String customerProperty;
    /**
     * 管理狀態
     */
    private String manageStatus;
    /**
     * 客戶等級
     */
    private String customerGrade;
    /**
     * 查詢日期
     */
    private String queryDate;
    /**
     * The Lombok all-args constructor takes fields in declaration order, so inserting or moving a
     * field here shifts that constructor's parameters.
     */
    private String activityNo;
    /**
     * 統一編號
     */
    private String uniformNumber;
}
