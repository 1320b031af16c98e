/*
 * Holds one barcode record as it appears in JSON, with field annotations joining each snake_case
 * key to its Java name and a plain get/set pair for every field. Jackson fills an instance through
 * the setters when reading and reads the getters when writing. Nothing here checks or converts
 * values, so dates and statuses stay as the raw strings received.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ZhilinkBarcodeData implements Serializable {
    /**
     * With no annotation, id, tenantSid and version use their Java names as JSON keys, so a key
     * spelled tenantSid binds while tenant_sid would not. id is a Double, so an id of 7 in JSON is
     * held as 7.0.
     */
    private Double id;

    private Long tenantSid;

    private Long version;

    /**
     * The annotation renames the property in both directions: {"wo_no":"A1"} sets woNo to "A1",
     * and writing emits wo_no rather than woNo.
     */
    @JsonProperty(value = "wo_no")
    private String woNo;
    /**
     * seqNo and operationType are Double, so a JSON value of 3 is held as 3.0, and equals against
     * an Integer 3 returns false.
     */
    @JsonProperty(value = "seq_no")
    private Double seqNo;
    @JsonProperty(value = "operation_type")
    private Double operationType;
    /**
     * The key matches the Java name, so the annotation leaves the name unchanged but still pins
     * the key if the field is renamed.
     */
    @JsonProperty(value = "barcode")
    private String barcode;
    @JsonProperty(value = "barcode_id")
    private Long barcodeId;
    @JsonProperty(value = "barcode_no")
    private String barcodeNo;
    @JsonProperty(value = "barcode_type")
    private String barcodeType;
    @JsonProperty(value = "item_no")
    private String itemNo;
    @JsonProperty(value = "item_name")
    private String itemName;
    @JsonProperty(value = "item_spec")
    private String itemSpec;
    @JsonProperty(value = "item_feature_no")
    private String itemFeatureNo;
    /**
     * qty is a Long, so it holds whole quantities only.
     */
    @JsonProperty(value = "qty")
    private Long qty;
    @JsonProperty(value = "unit_no")
    private String unitNo;
    @JsonProperty(value = "unit_name")
    private String unitName;
    @JsonProperty(value = "customer_no")
    private String customerNo;
    @JsonProperty(value = "customer_name")
    private String customerName;
    @JsonProperty(value = "source_type")
    private String sourceType;
    @JsonProperty(value = "source_no")
    private String sourceNo;
    @JsonProperty(value = "source_seq")
    private Long sourceSeq;
    @JsonProperty(value = "so_no")
    private String soNo;
    /**
     * Dates are kept as the text received; no format is parsed or checked, so any ordering or
     * comparison needs parsing first.
     */
    @JsonProperty(value = "production_date")
    private String productionDate;
    @JsonProperty(value = "plan_out_factory_date")
    private String planOutFactoryDate;
    @JsonProperty(value = "sn_warehouse_no")
    private String snWarehouseNo;
    @JsonProperty(value = "sn_warehouse_name")
    private String snWarehouseName;
    @JsonProperty(value = "sn_storage_spaces_no")
    private String snStorageSpacesNo;
    @JsonProperty(value = "sn_storage_spaces_name")
    private String snStorageSpacesName;
    @JsonProperty(value = "sn_barcode_status")
    private String snBarcodeStatus;
    @JsonProperty(value = "remark")
    private String remark;
    @JsonProperty(value = "manage_status")
    private String manageStatus;
    /**
     * The three eoc ids are held as strings, so their exact text, leading zeros included, passes
     * through unchanged.
     */
    @JsonProperty(value = "eoc_company_id")
    private String eocCompanyId;
    @JsonProperty(value = "eoc_site_id")
    private String eocSiteId;
    @JsonProperty(value = "eoc_region_id")
    private String eocRegionId;

    /**
     * Accessors run from barcode onward and then return to id, tenantSid, version, seqNo,
     * operationType and woNo; Jackson matches them by name, not by position.
     */
    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Long getBarcodeId() {
        return barcodeId;
    }

    public void setBarcodeId(Long barcodeId) {
        this.barcodeId = barcodeId;
    }

    public String getBarcodeNo() {
        return barcodeNo;
    }

    public void setBarcodeNo(String barcodeNo) {
        this.barcodeNo = barcodeNo;
    }

    public String getBarcodeType() {
        return barcodeType;
    }

    public void setBarcodeType(String barcodeType) {
        this.barcodeType = barcodeType;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemSpec() {
        return itemSpec;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public String getItemFeatureNo() {
        return itemFeatureNo;
    }

    public void setItemFeatureNo(String itemFeatureNo) {
        this.itemFeatureNo = itemFeatureNo;
    }

    /**
     * Returns null, not zero, when qty was absent from the JSON, so unboxing it straight into a
     * long throws NullPointerException.
     */
    public Long getQty() {
        return qty;
    }

    public void setQty(Long qty) {
        this.qty = qty;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    /**
     * sourceSeq is a Long while seqNo is a Double, so the two sequence numbers need converting
     * before they are compared.
     */
    public Long getSourceSeq() {
        return sourceSeq;
    }

    public void setSourceSeq(Long sourceSeq) {
        this.sourceSeq = sourceSeq;
    }

    public String getSoNo() {
        return soNo;
    }

    public void setSoNo(String soNo) {
        this.soNo = soNo;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getPlanOutFactoryDate() {
        return planOutFactoryDate;
    }

    public void setPlanOutFactoryDate(String planOutFactoryDate) {
        this.planOutFactoryDate = planOutFactoryDate;
    }

    public String getSnWarehouseNo() {
        return snWarehouseNo;
    }

    public void setSnWarehouseNo(String snWarehouseNo) {
        this.snWarehouseNo = snWarehouseNo;
    }

    public String getSnWarehouseName() {
        return snWarehouseName;
    }

    public void setSnWarehouseName(String snWarehouseName) {
        this.snWarehouseName = snWarehouseName;
    }

    public String getSnStorageSpacesNo() {
        return snStorageSpacesNo;
    }

    public void setSnStorageSpacesNo(String snStorageSpacesNo) {
        this.snStorageSpacesNo = snStorageSpacesNo;
    }

    public String getSnStorageSpacesName() {
        return snStorageSpacesName;
    }

    public void setSnStorageSpacesName(String snStorageSpacesName) {
        this.snStorageSpacesName = snStorageSpacesName;
    }

    /**
     * snBarcodeStatus and manageStatus are free strings; no set of allowed values is enforced
     * here.
     */
    public String getSnBarcodeStatus() {
        return snBarcodeStatus;
    }

    public void setSnBarcodeStatus(String snBarcodeStatus) {
        this.snBarcodeStatus = snBarcodeStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getManageStatus() {
        return manageStatus;
    }

    public void setManageStatus(String manageStatus) {
        this.manageStatus = manageStatus;
    }

    public String getEocCompanyId() {
        return eocCompanyId;
    }

    public void setEocCompanyId(String eocCompanyId) {
        this.eocCompanyId = eocCompanyId;
    }

    public String getEocSiteId() {
        return eocSiteId;
    }

    public void setEocSiteId(String eocSiteId) {
        this.eocSiteId = eocSiteId;
    }

    public String getEocRegionId() {
        return eocRegionId;
    }

    public void setEocRegionId(String eocRegionId) {
        this.eocRegionId = eocRegionId;
    }

    /**
     * Converting this Double with intValue or longValue drops any fraction; for example, 12.0
     * gives 12.
     */
    public Double getId() {
        return id;
    }

    /**
     * Accepts null; with the default mapper settings, writing then emits "id": null.
     */
    public void setId(Double id) {
        this.id = id;
    }

    public Long getTenantSid() {
        return tenantSid;
    }

    public void setTenantSid(Long tenantSid) {
        this.tenantSid = tenantSid;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Double getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Double seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * A switch cannot take a Double, so a code read as 2.0 must be cast to int before it is
     * switched on.
     */
    public Double getOperationType() {
        return operationType;
    }

    public void setOperationType(Double operationType) {
        this.operationType = operationType;
    }

    /**
     * The getter and setter names match the field, so Jackson treats all three as the single wo_no
     * property.
     */
    public String getWoNo() {
        return woNo;
    }

    public void setWoNo(String woNo) {
        this.woNo = woNo;
    }

}
