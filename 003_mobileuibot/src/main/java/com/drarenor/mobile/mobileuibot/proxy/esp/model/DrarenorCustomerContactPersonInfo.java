/*
 * Carries one customer contact from ESP, mapped to snake_case JSON keys such as contact_emp_no and
 * main_contact. mainContact is a Boolean object, so a missing value stays null rather than
 * becoming false. The all-args constructor follows field order: ten parameters, with mainContact
 * sixth.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 客户联系人员信息
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@AllArgsConstructor
@NoArgsConstructor
@Data
public class DrarenorCustomerContactPersonInfo implements Serializable {
    /**
     * Constant version id; changing it breaks reading of older serialized contacts.
     */
    private static final long serialVersionUID = 3720365134007141445L;
    /**
     * 联系人工号
     */
    private String contactEmpNo;
    /**
     * 联系人姓名
     */
    private String contactEmpName;
    /**
     * 岗位
     */
    private String jobTitle;
    /**
     * 英文名称
     */
    private String englishName;
    /**
     * 所属部门
     */
    private String departmentName;
    /**
     * 主要联系人
     */
    private Boolean mainContact;
    /**
     * 联系人座机
     */
    private String contactTelNo;
    /**
     * 分机号
     */
    private String extension;
    /**
     * 手机号码
     */
    private String mobilePhone;
    /**
     * 联系人电子邮件地址
     */
    private String email;
}
