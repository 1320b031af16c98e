package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.io.Serializable;

/**
 * 根据人员编号查询其所在的班次
 */
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PersonnelDutyResp implements Serializable {

    /**
     * 人员 id
     */
    private String personnelNo;
    /**
     * 人员姓名
     */
    private String personnelName;
    /**
     * 班次
     */
    private String dutyNo;
}
