/*
 * Carries the request for checking a code scanned into an input field: the user's token, the
 * locale, the tenant, the raw scanned text, the client's form data and the schema data used for
 * the check. It is a mutable bean with no validation. Every field starts null and is read and
 * written only through its getter and setter, and the class implements Serializable so it can be
 * serialized.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.scan;

import java.io.Serializable;
import java.util.Map;

public class InputScanCheckRequestData implements Serializable {

    private static final long serialVersionUID = 5518456677740307816L;

    /**
     * 用于验证用户身份的 iamToken
     */
    private String iamUserToken;

    /**
     * 语言地区，例如：zh-cn、zh-tw、en-us
     */
    private String locale;

    /**
     * 条码包含的无特定格式的原始内容
     */
    private String qrCode;

    /**
     * 企业、组织ID
     */
    private String tenantId;

    /**
     * 客户端Json参数、用户填写的表单数据: Object类型
     */
    private Map<String, Object> rawData;

    /**
     * 输入框扫码检验所用的schema等数据
     */
    private Map<String, Object> checkSchemaData;

    public String getIamUserToken() {
        return iamUserToken;
    }

    public void setIamUserToken(String iamUserToken) {
        this.iamUserToken = iamUserToken;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Map<String, Object> getRawData() {
        return rawData;
    }

    /**
     * Stores the caller's map itself, not a copy, so later changes to that map show through
     * getRawData; setCheckSchemaData works the same way.
     */
    public void setRawData(Map<String, Object> rawData) {
        this.rawData = rawData;
    }

    public Map<String, Object> getCheckSchemaData() {
        return checkSchemaData;
    }

    public void setCheckSchemaData(Map<String, Object> checkSchemaData) {
        this.checkSchemaData = checkSchemaData;
    }

}
