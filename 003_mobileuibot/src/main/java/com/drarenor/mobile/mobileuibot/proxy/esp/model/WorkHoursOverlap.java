/*
 * Holds one work-report entry for a work order's operation and sub-operation, with its check-in
 * and check-out times, project and lot. It is a serializable bean with snake_case JSON keys, and
 * the times stay plain strings, so no date parsing happens.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok's all-args constructor takes the fields in declaration order, so reordering fields
 * changes its parameter order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class WorkHoursOverlap implements Serializable {
    private static final long serialVersionUID = -7200100459127299828L;

    /**
     * 單別
     */
    private String docTypeNo;

    /**
     * 製令號碼
     */
    private String woNo;

    /**
     * Under the snake_case strategy this field maps to the JSON key plot_no.
     */
    private String plotNo;

    /**
     * 工序
     */
    private String opSeq;

    /**
     * 工序編號
     */
    private String opNo;

    /**
     * 工序名稱
     */
    private String opName;

    /**
     * 子工序
     */
    private String subOpSeq;

    /**
     * 子工序編號
     */
    private String subOpNo;

    /**
     * 子工序名稱
     */
    private String subOpName;

    /**
     * 報工開始時間
     */
    private String checkInDatetime;

    /**
     * 報工結束時間
     */
    private String checkOutDatetime;

    /**
     * 專案編號
     */
    private String projectNo;

    /**
     * 專案名稱
     */
    private String projectName;

    /**
     * 批次
     */
    private String planLotNo;

}
