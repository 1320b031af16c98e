/*
 * Holds the user, tenant and token fields of an IAM-authorized user as a plain serializable bean
 * with hand-written accessors. Every getter returns its field directly and every setter stores the
 * given value, with no checks or copies.
 */
package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import java.io.Serializable;
import java.util.List;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical fields are still
 * unequal, and maps or sets compare them by identity.
 */
public class DrarenorIamAuthoredUser implements Serializable {
    /**
     * Fixed for Java serialization; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2388727900278889067L;
    private Long sid;
    private String userId;
    private String userName;
    private Long tenantSid;
    private String tenantId;
    private String tenantName;
    private String token;
    private String telephone;
    private String email;
    private String address;
    private String hash;
    private String tokenType;
    /**
     * Boolean wrappers allow null, so this state has three values, and auto-unboxing an unset flag
     * in a condition throws NullPointerException.
     */
    private Boolean shared;
    private Boolean kicked;
    private String appId;
    private Long tokenExpiresIn;
    private String acceptLanguage;
    private String deviceType;
    private String identityType;
    /**
     * The element type is Object, so readers must cast or inspect each entry.
     */
    private List<Object> mapping;
    private List<DrarenorIamUserMetadata> metadata;
    /**
     * A nullable Integer; no codes for it are defined in this class.
     */
    private Integer enterpriseTenantType;
    private Boolean logined;
    private Boolean changed;
    private Integer userType;
    /**
     * These is-prefixed fields get accessors without the prefix, such as getConfirm, so JavaBeans
     * introspection names the property confirm rather than isConfirm.
     */
    private Boolean isConfirm;
    private Boolean isEnterprise;
    private Boolean isEnterpriseTenant;
    private Boolean isActivated;
    private Boolean isOwner;
    private Boolean isDealer;
    private Boolean isEoc;

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getTenantSid() {
        return tenantSid;
    }

    public void setTenantSid(Long tenantSid) {
        this.tenantSid = tenantSid;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Boolean getShared() {
        return shared;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    public Boolean getKicked() {
        return kicked;
    }

    public void setKicked(Boolean kicked) {
        this.kicked = kicked;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Long getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public void setTokenExpiresIn(Long tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public List<Object> getMapping() {
        return mapping;
    }

    public void setMapping(List<Object> mapping) {
        this.mapping = mapping;
    }

    public List<DrarenorIamUserMetadata> getMetadata() {
        return metadata;
    }

    /**
     * Stores the caller's list by reference, with no defensive copy.
     */
    public void setMetadata(List<DrarenorIamUserMetadata> metadata) {
        this.metadata = metadata;
    }

    public Integer getEnterpriseTenantType() {
        return enterpriseTenantType;
    }

    public void setEnterpriseTenantType(Integer enterpriseTenantType) {
        this.enterpriseTenantType = enterpriseTenantType;
    }

    /**
     * May return null when the field was never set.
     */
    public Boolean getLogined() {
        return logined;
    }

    public void setLogined(Boolean logined) {
        this.logined = logined;
    }

    public Boolean getChanged() {
        return changed;
    }

    public void setChanged(Boolean changed) {
        this.changed = changed;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * The accessor name drops the is prefix; renaming either the field or the method changes the
     * property name that bean tools see.
     */
    public Boolean getConfirm() {
        return isConfirm;
    }

    public void setConfirm(Boolean confirm) {
        isConfirm = confirm;
    }

    public Boolean getEnterprise() {
        return isEnterprise;
    }

    public void setEnterprise(Boolean enterprise) {
        isEnterprise = enterprise;
    }

    public Boolean getEnterpriseTenant() {
        return isEnterpriseTenant;
    }

    public void setEnterpriseTenant(Boolean enterpriseTenant) {
        isEnterpriseTenant = enterpriseTenant;
    }

    public Boolean getActivated() {
        return isActivated;
    }

    public void setActivated(Boolean activated) {
        isActivated = activated;
    }

    public Boolean getOwner() {
        return isOwner;
    }

    public void setOwner(Boolean owner) {
        isOwner = owner;
    }

    public Boolean getDealer() {
        return isDealer;
    }

    public void setDealer(Boolean dealer) {
        isDealer = dealer;
    }

    public Boolean getEoc() {
        return isEoc;
    }

    public void setEoc(Boolean eoc) {
        isEoc = eoc;
    }
}
