/*
 * Holds one project record that Jackson binds from JSON with lower-case, underscore-separated
 * keys, through the naming strategy declared on the class. Every field is a String or a boxed
 * Integer, Double or Boolean. A key missing from the JSON therefore leaves its field null instead
 * of defaulting to zero or false. The accessors only store and return values. Nothing here parses,
 * validates or derives anything, so any checks on ranges or formats have to happen wherever a
 * record is used.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;

/**
 * The strategy derives each JSON key from the property name by lower-casing it and putting an
 * underscore before each capital letter. For example, projectLeaderDeptCode maps to
 * project_leader_dept_code, and totoalTaskQty maps to totoal_task_qty exactly as spelled. Renaming
 * a property therefore changes the key it reads and writes, and values sent under the old key
 * would no longer bind.
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
public class PccProjectInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across builds. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -7141432443911528537L;

    private String projectNo;
    private String projectName;
    private String projectIntroduction;
    private String customerNo;
    /**
     * Dates are kept as plain strings in whatever format the JSON carries, because the class
     * neither parses nor checks them.
     */
    private String planStartDate;
    private String planFinishDate;
    private String projectLeaderCode;
    private String projectLeaderName;
    private String projectLeaderDeptCode;
    private String projectLeaderDeptName;
    private String projectStatus;
    private String projectSetNo;
    private String remarks;
    /**
     * Jackson takes the property name from the accessors getProjectTemplate and
     * setProjectTemplate, so the name is projectTemplate and the JSON key is project_template. The
     * field's own is prefix does not enter the key.
     */
    private Boolean isProjectTemplate;
    private String projectContactName;
    private String contactTelNo;
    private String address;
    private String enterSceneDate;
    private String contractNo;
    /**
     * Task and day counts are boxed Integers, so an absent key stays null. Code that unboxes these
     * values into an int without a null check will throw a NullPointerException.
     */
    private Integer totoalTaskQty;
    private Integer notStartTaskQty;
    private Integer ongoingTaskQty;
    private Integer projectTotoalDays;
    /**
     * The rates are stored exactly as received, with no range enforced. Whether they arrive as
     * fractions or as percentages depends on the sender.
     */
    private Double projectCompleteRate;
    private Double projectOverdueRate;
    private String projectProgress;
    private String projectProperty;
    private String projectTypeNo;
    private String projectTemplateNo;
    private String displayProjectNo;
    private String customerShortname;
    private String salesCode;
    private String salesName;
    private String companyNo;

    /**
     * The getters and setters assign and return the field references directly, without copying,
     * trimming or validating the values.
     */
    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectIntroduction() {
        return projectIntroduction;
    }

    public void setProjectIntroduction(String projectIntroduction) {
        this.projectIntroduction = projectIntroduction;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPlanFinishDate() {
        return planFinishDate;
    }

    public void setPlanFinishDate(String planFinishDate) {
        this.planFinishDate = planFinishDate;
    }

    public String getProjectLeaderCode() {
        return projectLeaderCode;
    }

    public void setProjectLeaderCode(String projectLeaderCode) {
        this.projectLeaderCode = projectLeaderCode;
    }

    public String getProjectLeaderName() {
        return projectLeaderName;
    }

    public void setProjectLeaderName(String projectLeaderName) {
        this.projectLeaderName = projectLeaderName;
    }

    public String getProjectLeaderDeptCode() {
        return projectLeaderDeptCode;
    }

    public void setProjectLeaderDeptCode(String projectLeaderDeptCode) {
        this.projectLeaderDeptCode = projectLeaderDeptCode;
    }

    public String getProjectLeaderDeptName() {
        return projectLeaderDeptName;
    }

    public void setProjectLeaderDeptName(String projectLeaderDeptName) {
        this.projectLeaderDeptName = projectLeaderDeptName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public void setProjectStatus(String projectStatus) {
        this.projectStatus = projectStatus;
    }

    public String getProjectSetNo() {
        return projectSetNo;
    }

    public void setProjectSetNo(String projectSetNo) {
        this.projectSetNo = projectSetNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * This returns null when the JSON carried no value for this key. Reading it into a primitive
     * boolean, for example in an if condition, would throw instead of meaning false.
     */
    public Boolean getProjectTemplate() {
        return isProjectTemplate;
    }

    public void setProjectTemplate(Boolean projectTemplate) {
        isProjectTemplate = projectTemplate;
    }

    public String getProjectContactName() {
        return projectContactName;
    }

    public void setProjectContactName(String projectContactName) {
        this.projectContactName = projectContactName;
    }

    public String getContactTelNo() {
        return contactTelNo;
    }

    public void setContactTelNo(String contactTelNo) {
        this.contactTelNo = contactTelNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnterSceneDate() {
        return enterSceneDate;
    }

    public void setEnterSceneDate(String enterSceneDate) {
        this.enterSceneDate = enterSceneDate;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * The accessor name keeps the totoal spelling used by the field. Changing the spelling in one
     * place but not the other would split this into two properties with different JSON keys.
     */
    public Integer getTotoalTaskQty() {
        return totoalTaskQty;
    }

    public void setTotoalTaskQty(Integer totoalTaskQty) {
        this.totoalTaskQty = totoalTaskQty;
    }

    public Integer getNotStartTaskQty() {
        return notStartTaskQty;
    }

    public void setNotStartTaskQty(Integer notStartTaskQty) {
        this.notStartTaskQty = notStartTaskQty;
    }

    public Integer getOngoingTaskQty() {
        return ongoingTaskQty;
    }

    public void setOngoingTaskQty(Integer ongoingTaskQty) {
        this.ongoingTaskQty = ongoingTaskQty;
    }

    public Integer getProjectTotoalDays() {
        return projectTotoalDays;
    }

    public void setProjectTotoalDays(Integer projectTotoalDays) {
        this.projectTotoalDays = projectTotoalDays;
    }

    /**
     * The rate is returned unchanged as a Double and may be null, so any arithmetic on it needs a
     * null check first.
     */
    public Double getProjectCompleteRate() {
        return projectCompleteRate;
    }

    public void setProjectCompleteRate(Double projectCompleteRate) {
        this.projectCompleteRate = projectCompleteRate;
    }

    public Double getProjectOverdueRate() {
        return projectOverdueRate;
    }

    public void setProjectOverdueRate(Double projectOverdueRate) {
        this.projectOverdueRate = projectOverdueRate;
    }

    public String getProjectProgress() {
        return projectProgress;
    }

    public void setProjectProgress(String projectProgress) {
        this.projectProgress = projectProgress;
    }

    public String getProjectProperty() {
        return projectProperty;
    }

    public void setProjectProperty(String projectProperty) {
        this.projectProperty = projectProperty;
    }

    public String getProjectTypeNo() {
        return projectTypeNo;
    }

    public void setProjectTypeNo(String projectTypeNo) {
        this.projectTypeNo = projectTypeNo;
    }

    public String getProjectTemplateNo() {
        return projectTemplateNo;
    }

    public void setProjectTemplateNo(String projectTemplateNo) {
        this.projectTemplateNo = projectTemplateNo;
    }

    public String getDisplayProjectNo() {
        return displayProjectNo;
    }

    public void setDisplayProjectNo(String displayProjectNo) {
        this.displayProjectNo = displayProjectNo;
    }

    public String getCustomerShortname() {
        return customerShortname;
    }

    public void setCustomerShortname(String customerShortname) {
        this.customerShortname = customerShortname;
    }

    public String getSalesCode() {
        return salesCode;
    }

    public void setSalesCode(String salesCode) {
        this.salesCode = salesCode;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    /**
     * companyNo binds to the JSON key company_no through the class-level naming strategy, like
     * every other field here.
     */
    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }
}
