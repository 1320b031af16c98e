/*
 * Holds one record whose snake_case JSON keys are bound by Jackson's @JsonProperty names to
 * camelCase fields, with a getter and setter for each field and nothing else. Every numeric value
 * except tenantsid is a Double, so whole numbers arrive as values like 12.0, and every date is
 * kept as the raw String from the JSON. Fields whose key is absent stay null, and no accessor
 * checks or converts anything, so callers must handle null and do any parsing themselves.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Implements Serializable so instances can be written with Java serialization; every instance
 * field is a String, Double or Long, and those types are serializable too.
 */
public class ZhilinkWoData implements Serializable {

    /**
     * Java serialization compares this value on read, so changing it makes previously serialized
     * instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3245878555567529751L;

    /**
     * Dates like this one stay as the exact JSON text and are never parsed here. Comparing or
     * sorting them needs parsing by the caller, because String order matches date order only for
     * fixed-width formats such as yyyy-MM-dd.
     */
    @JsonProperty("plan_delivery_date")
    private String planDeliveryDate;

    @JsonProperty("workstation_no")
    private String workstationNo;

    @JsonProperty("print_employee_name")
    private String printEmployeeName;

    /**
     * Quantities use Double, so a JSON 10 is read as 10.0 and a fractional 2.5 is kept; the value
     * is null when the key is missing.
     */
    @JsonProperty("plan_qty")
    private Double planQty;

    @JsonProperty("item_spec")
    private String itemSpec;

    /**
     * Identifier and code fields such as woNo are Strings, so leading zeros or letters in the JSON
     * value are kept as sent.
     */
    @JsonProperty("wo_no")
    private String woNo;

    @JsonProperty("workstation_name")
    private String workstationName;

    @JsonProperty("plan_complete_date")
    private String planCompleteDate;

    @JsonProperty("eoc_site_id")
    private String eocSiteId;

    @JsonProperty("package_employee_no")
    private String packageEmployeeNo;

    /**
     * 打印数量
     */
    @JsonProperty("print_qty")
    private Double printQty;

    @JsonProperty("update_name")
    private String updateName;

    @JsonProperty("item_no")
    private String itemNo;

    /**
     * barcodeQty, pasteQty, sourceQty, checkOutQty and printQty are independent Doubles. Nothing
     * here keeps them consistent with planQty, so any totals must be checked by the caller.
     */
    @JsonProperty("barcode_qty")
    private Double barcodeQty;

    @JsonProperty("warehouse_no")
    private String warehouseNo;

    @JsonProperty("source_qty")
    private Double sourceQty;

    @JsonProperty("paste_qty")
    private Double pasteQty;

    /**
     * Status codes are Doubles too, so a code sent as 1 is held as 1.0 and must be compared with a
     * Double; equals against an Integer 1 returns false.
     */
    @JsonProperty("print_status")
    private Double printStatus;

    /**
     * The id is a Double as well, so equality checks need a Double such as Double.valueOf(7.0); a
     * Long 7 never equals it.
     */
    @JsonProperty("id")
    private Double id;

    @JsonProperty("create_date")
    private String createDate;

    @JsonProperty("plan_start_date")
    private String planStartDate;

    /**
     * 包装员名称
     */
    @JsonProperty("package_employee_name")
    private String packageEmployeeName;

    @JsonProperty("source_no")
    private String sourceNo;

    @JsonProperty("customer_no")
    private String customerNo;

    @JsonProperty("check_out_qty")
    private Double checkOutQty;

    @JsonProperty("source_unit_no")
    private String sourceUnitNo;

    @JsonProperty("out_factory_status")
    private Double outFactoryStatus;

    @JsonProperty("source_unit_name")
    private String sourceUnitName;


    @JsonProperty("item_name")
    private String itemName;

    @JsonProperty("paste_status")
    private Double pasteStatus;

    /**
     * version is a Double too; nothing in this class increments or checks it.
     */
    @JsonProperty("version")
    private Double version;

    @JsonProperty("update_date")
    private String updateDate;

    @JsonProperty("unit_name")
    private String unitName;

    @JsonProperty("warehouse_name")
    private String warehouseName;


    /**
     * tenantsid is the only Long field, so unlike the Double fields it holds whole numbers, and
     * equality tests against it need a Long.
     */
    @JsonProperty("tenantsid")
    private Long tenantsid;

    @JsonProperty("unit_no")
    private String unitNo;

    /**
     * docStatus is a String while the other status fields are Doubles, so its values are compared
     * as text.
     */
    @JsonProperty("doc_status")
    private String docStatus;

    @JsonProperty("generate_barcode_status")
    private Double generateBarcodeStatus;

    /**
     * 打印员工号
     */
    @JsonProperty("print_employee_no")
    private String printEmployeeNo;

    @JsonProperty("eoc_company_id")
    private String eocCompanyId;

    /**
     * 客户
     */
    @JsonProperty("customer_name")
    private String customerName;

    /**
     * sourceSeq is a Double. Using it as an index needs an explicit conversion such as intValue(),
     * which drops any fraction, e.g. 3.0 gives 3.
     */
    @JsonProperty("source_seq")
    private Double sourceSeq;

    @JsonProperty("create_name")
    private String createName;


    /**
     * Getters return the stored reference directly and setters assign without validation, so null
     * is accepted and returned as is.
     */
    public String getPlanDeliveryDate() {
        return planDeliveryDate;
    }

    public void setPlanDeliveryDate(String planDeliveryDate) {
        this.planDeliveryDate = planDeliveryDate;
    }

    public String getWorkstationNo() {
        return workstationNo;
    }

    public void setWorkstationNo(String workstationNo) {
        this.workstationNo = workstationNo;
    }

    public String getPrintEmployeeName() {
        return printEmployeeName;
    }

    public void setPrintEmployeeName(String printEmployeeName) {
        this.printEmployeeName = printEmployeeName;
    }

    /**
     * Unboxing a null Double, for example double q = getPlanQty(), throws NullPointerException, so
     * check for null first when the key may be absent.
     */
    public Double getPlanQty() {
        return planQty;
    }

    public void setPlanQty(Double planQty) {
        this.planQty = planQty;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public String getWoNo() {
        return woNo;
    }

    public void setWoNo(String woNo) {
        this.woNo = woNo;
    }

    public String getWorkstationName() {
        return workstationName;
    }

    public void setWorkstationName(String workstationName) {
        this.workstationName = workstationName;
    }

    public String getPlanCompleteDate() {
        return planCompleteDate;
    }

    public void setPlanCompleteDate(String planCompleteDate) {
        this.planCompleteDate = planCompleteDate;
    }

    public String getEocSiteId() {
        return eocSiteId;
    }

    public void setEocSiteId(String eocSiteId) {
        this.eocSiteId = eocSiteId;
    }

    public String getPackageEmployeeNo() {
        return packageEmployeeNo;
    }

    public void setPackageEmployeeNo(String packageEmployeeNo) {
        this.packageEmployeeNo = packageEmployeeNo;
    }

    public Double getPrintQty() {
        return printQty;
    }

    /**
     * Accepts any Double, including a negative value, NaN or null, because no range is enforced.
     */
    public void setPrintQty(Double printQty) {
        this.printQty = printQty;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public Double getBarcodeQty() {
        return barcodeQty;
    }

    public void setBarcodeQty(Double barcodeQty) {
        this.barcodeQty = barcodeQty;
    }

    public String getWarehouseNo() {
        return warehouseNo;
    }

    public void setWarehouseNo(String warehouseNo) {
        this.warehouseNo = warehouseNo;
    }

    public Double getSourceQty() {
        return sourceQty;
    }

    public void setSourceQty(Double sourceQty) {
        this.sourceQty = sourceQty;
    }

    public Double getPasteQty() {
        return pasteQty;
    }

    public void setPasteQty(Double pasteQty) {
        this.pasteQty = pasteQty;
    }

    public Double getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(Double printStatus) {
        this.printStatus = printStatus;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        this.planStartDate = planStartDate;
    }

    public String getPackageEmployeeName() {
        return packageEmployeeName;
    }

    public void setPackageEmployeeName(String packageEmployeeName) {
        this.packageEmployeeName = packageEmployeeName;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public Double getCheckOutQty() {
        return checkOutQty;
    }

    public void setCheckOutQty(Double checkOutQty) {
        this.checkOutQty = checkOutQty;
    }

    public String getSourceUnitNo() {
        return sourceUnitNo;
    }

    public void setSourceUnitNo(String sourceUnitNo) {
        this.sourceUnitNo = sourceUnitNo;
    }

    public Double getOutFactoryStatus() {
        return outFactoryStatus;
    }

    public void setOutFactoryStatus(Double outFactoryStatus) {
        this.outFactoryStatus = outFactoryStatus;
    }

    public String getSourceUnitName() {
        return sourceUnitName;
    }

    public void setSourceUnitName(String sourceUnitName) {
        this.sourceUnitName = sourceUnitName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Double getPasteStatus() {
        return pasteStatus;
    }

    public void setPasteStatus(Double pasteStatus) {
        this.pasteStatus = pasteStatus;
    }

    public Double getVersion() {
        return version;
    }

    public void setVersion(Double version) {
        this.version = version;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Long getTenantsid() {
        return tenantsid;
    }

    /**
     * Takes a Long, so a literal needs the L suffix or boxing, e.g. setTenantsid(5L).
     */
    public void setTenantsid(Long tenantsid) {
        this.tenantsid = tenantsid;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public Double getGenerateBarcodeStatus() {
        return generateBarcodeStatus;
    }

    public void setGenerateBarcodeStatus(Double generateBarcodeStatus) {
        this.generateBarcodeStatus = generateBarcodeStatus;
    }

    public String getPrintEmployeeNo() {
        return printEmployeeNo;
    }

    public void setPrintEmployeeNo(String printEmployeeNo) {
        this.printEmployeeNo = printEmployeeNo;
    }

    public String getEocCompanyId() {
        return eocCompanyId;
    }

    public void setEocCompanyId(String eocCompanyId) {
        this.eocCompanyId = eocCompanyId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Double getSourceSeq() {
        return sourceSeq;
    }

    public void setSourceSeq(Double sourceSeq) {
        this.sourceSeq = sourceSeq;
    }

    /**
     * Like every accessor here, getCreateName has no side effects, so the order of getter and
     * setter calls matters only in that the last write wins.
     */
    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
