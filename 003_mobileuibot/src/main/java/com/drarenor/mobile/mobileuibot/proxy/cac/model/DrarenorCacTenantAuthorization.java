/*
 * Models one tenant authorization entry as a flat mutable bean. It holds identifying codes,
 * payment, usage and user counts, time strings, flags, a nested list of count settings, a list of
 * enabled modules and untyped custom attributes. A DrarenorCacTenantAuthorizationResponse is a
 * list of these objects. No field is validated or derived from another; for example, userCount is
 * never compared with totalUserCount, and expired is stored independently of expiredTime, so
 * callers must not assume the two agree.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import java.io.Serializable;
import java.util.List;

public class DrarenorCacTenantAuthorization implements Serializable {

    private static final long serialVersionUID = -8156064447948623446L;

    private String code;
    private String displayName;
    /**
     * Like createTime and expiredTime, this is a raw String, and no parsing or ordering is
     * enforced here.
     */
    private String effectiveTime;
    private String purchaseId;
    private String memo;
    /**
     * The wrapper Boolean type allows null, and java.beans introspection only recognises
     * is-prefixed getters for primitive boolean, so tools that follow those rules will not treat
     * isAuthOpen, isExpired or isMultiLogin as readable properties.
     */
    private Boolean authOpen;
    private String lastStrategyId;
    /**
     * Stored as a bare Integer with no mapping of its values, and it may be null.
     */
    private Integer paymentType;
    private Boolean expired;
    private String customerId;
    private Integer totalUsage;
    private String id;
    private Boolean multiLogin;
    private String customUnit;
    private String version;
    private String expiredTime;
    private String itemId;
    /**
     * Kept independent of userCount, and nothing here requires userCount to be less than or equal
     * to totalUserCount.
     */
    private Integer totalUserCount;
    private Integer userCount;
    private String createTime;
    /**
     * Exposed through getCountSettings and setCountSettings, so accessor-based bean tools see this
     * as countSettings rather than by the field name.
     */
    private List<DrarenorCacCountSetting> drarenorCacCountSettings;
    private String tenantId;
    /**
     * Exposed as enabledModules by its accessors, so renaming the field alone does not change that
     * property name.
     */
    private List<DrarenorCacEnabledModule> drarenorCacEnabledModules;
    private Integer remainingUsage;
    private String categoryId;
    /**
     * Typed as List<Object>, so elements keep whatever runtime type the deserializer produced, and
     * callers must check types before casting.
     */
    private List<Object> customAttributes;

    public void setCode(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }
    public String getDisplayName(){
        return this.displayName;
    }
    public void setEffectiveTime(String effectiveTime){
        this.effectiveTime = effectiveTime;
    }
    public String getEffectiveTime(){
        return this.effectiveTime;
    }
    public void setPurchaseId(String purchaseId){
        this.purchaseId = purchaseId;
    }
    public String getPurchaseId(){
        return this.purchaseId;
    }
    public void setMemo(String memo){
        this.memo = memo;
    }
    public String getMemo(){
        return this.memo;
    }
    public void setAuthOpen(Boolean authOpen){
        this.authOpen = authOpen;
    }
    public Boolean isAuthOpen(){
        return this.authOpen;
    }
    public void setLastStrategyId(String lastStrategyId){
        this.lastStrategyId = lastStrategyId;
    }
    public String getLastStrategyId(){
        return this.lastStrategyId;
    }
    public void setPaymentType(Integer paymentType){
        this.paymentType = paymentType;
    }
    public Integer getPaymentType(){
        return this.paymentType;
    }
    public void setExpired(Boolean expired){
        this.expired = expired;
    }
    public Boolean isExpired(){
        return this.expired;
    }
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    public String getCustomerId(){
        return this.customerId;
    }
    public void setTotalUsage(Integer totalUsage){
        this.totalUsage = totalUsage;
    }
    public Integer getTotalUsage(){
        return this.totalUsage;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setMultiLogin(Boolean multiLogin){
        this.multiLogin = multiLogin;
    }
    public Boolean isMultiLogin(){
        return this.multiLogin;
    }
    public void setCustomUnit(String customUnit){
        this.customUnit = customUnit;
    }
    public String getCustomUnit(){
        return this.customUnit;
    }
    public void setVersion(String version){
        this.version = version;
    }
    public String getVersion(){
        return this.version;
    }
    public void setExpiredTime(String expiredTime){
        this.expiredTime = expiredTime;
    }
    public String getExpiredTime(){
        return this.expiredTime;
    }
    public void setItemId(String itemId){
        this.itemId = itemId;
    }
    public String getItemId(){
        return this.itemId;
    }
    public void setTotalUserCount(Integer totalUserCount){
        this.totalUserCount = totalUserCount;
    }
    public Integer getTotalUserCount(){
        return this.totalUserCount;
    }
    public void setUserCount(Integer userCount){
        this.userCount = userCount;
    }
    public Integer getUserCount(){
        return this.userCount;
    }
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }
    public String getCreateTime(){
        return this.createTime;
    }
    public void setCountSettings(List<DrarenorCacCountSetting> drarenorCacCountSettings){
        this.drarenorCacCountSettings = drarenorCacCountSettings;
    }
    public List<DrarenorCacCountSetting> getCountSettings(){
        return this.drarenorCacCountSettings;
    }
    public void setTenantId(String tenantId){
        this.tenantId = tenantId;
    }
    public String getTenantId(){
        return this.tenantId;
    }
    public void setEnabledModules(List<DrarenorCacEnabledModule> drarenorCacEnabledModules){
        this.drarenorCacEnabledModules = drarenorCacEnabledModules;
    }
    public List<DrarenorCacEnabledModule> getEnabledModules(){
        return this.drarenorCacEnabledModules;
    }
    public void setRemainingUsage(Integer remainingUsage){
        this.remainingUsage = remainingUsage;
    }
    public Integer getRemainingUsage(){
        return this.remainingUsage;
    }
    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }
    public String getCategoryId(){
        return this.categoryId;
    }
    public void setCustomAttributes(List<Object> customAttributes){
        this.customAttributes = customAttributes;
    }
    public List<Object> getCustomAttributes(){
        return this.customAttributes;
    }
}
