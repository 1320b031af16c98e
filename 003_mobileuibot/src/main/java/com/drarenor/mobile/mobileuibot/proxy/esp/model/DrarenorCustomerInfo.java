/*
 * Holds one customer record as a plain serializable data object, with nested objects for customer
 * type, contact person, tags and competitors. Lombok generates getters, setters, equals, hashCode,
 * toString, a no-argument constructor and an all-arguments constructor whose parameters follow the
 * field declaration order, so reordering or inserting fields changes that constructor's signature
 * for every caller. Jackson maps each property to a snake_case JSON name, for example
 * customerShortname to customer_shortname and firstContactDate to first_contact_date, so JSON keys
 * must use that form to bind.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户信息
 *
 */
@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorCustomerInfo implements Serializable {
    /**
     * Pinning the serial version keeps Java serialization compatible when fields are added or
     * removed. Changing this value makes previously serialized instances fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 2081870813583220011L;
    /**
     * 客户编号
     */
    private String customerNo;

    /**
     * 客户全称
     */
    private String customerName;

    /**
     * 客户简称
     */
    private String customerShortname;

    /**
     * 联系人员工编号
     */
    private String contactEmpNo;

    /**
     * 联系人员姓名
     */
    private String contactEmpName;

    /**
     * 电话
     */
    private String telephone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 地址
     */
    private String address;

    /**
     * 管理状态
     */
    private String manageStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * 业务员
     */
    private String salesman;

    /**
     * 业务员姓名
     */
    private String salesmanName;

    /**
     * 部门编号
     */
    private String departmentNo;

    /**
     * 部门名称
     */
    private String departmentName;

    /**
     * 客户等级
     */
    private String customerGrade;

    /**
     * 公司电话
     */
    private String companyTelNo;

    /**
     * 首次联系日期
     */
    private java.util.Date firstContactDate;

    /**
     * 正式客户编号
     */
    private String formalCustomerNo;

    /**
     * 统一编号
     */
    private String uniformNumber;

    /**
     * 营销活动编号
     */
    private String activityNo;

    /**
     * 营销活动名称
     */
    private String activityName;

    /**
     * 是否新客户
     */
    private Boolean isNewCustomer;

    /**
     * 是否意向潜在转正式
     */
    private Boolean isPotentialToBeFormal;

    /**
     * 转正式状态
     */
    private String transferFormalStatus;

    /**
     * EOC公司编号
     */
    private String eocCompanyId;

    /**
     * EOC工厂编号
     */
    private String eocSiteId;

    /**
     * EOC营销区编号
     */
    private String eocRegionId;

    /**
     * 客户类型
     */
    private DrarenorCustomerType customerType;

    /**
     * 联系人信息
     */
    private DrarenorCustomerContactPersonInfo customerContactPersonInfo;

    /**
     * 客户标签信息
     */
    private DrarenorCustomerTagInfo customerTagInfo;

    /**
     * 客户竞品信息
     */
    private DrarenorCustomerCompetitorInfo customerCompetitorInfo;
}
