/*
 * Carries one customer competitor record from ESP. Every instance field is a String, named in
 * camelCase here and in snake_case in JSON, so competitorAreaName becomes competitor_area_name.
 * Lombok's all-args constructor takes the nine fields in declaration order, so reordering them
 * changes its parameter order.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 客户竞争对手信息
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DrarenorCustomerCompetitorInfo implements Serializable {
    /**
     * Kept constant so serialized records stay compatible.
     */
    private static final long serialVersionUID = -2499113243385979259L;
    /**
     * 客户属性
     */
    private String customerProperty;
    /**
     * 竞争对手编号
     */
    private String competitorNo;
    /**
     * 竞争对手名称
     */
    private String competitorName;
    /**
     * 竞争对手负责人
     */
    private String competitorOwner;
    /**
     * 竞争对手区域
     */
    private String competitorAreaName;
    /**
     * 电话
     */
    private String telephone;
    /**
     * 地址
     */
    private String address;
    /**
     * 备注
     */
    private String remark;
    /**
     * 对手管理状态
     */
    private String manageStatus;
}
