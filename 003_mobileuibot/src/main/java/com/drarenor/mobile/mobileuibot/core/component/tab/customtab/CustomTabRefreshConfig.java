/*
 * Holds the settings a custom tab's refresh action carries: a user token, locale, request id and
 * URL, client, tenant and page ids, plus an untyped raw payload. Each setter stores its value and
 * returns this, so a caller can fill a config in one chained expression. equals, hashCode and
 * toString all read the same eight fields through their getters, which keeps value equality and
 * the hash code in step with each other.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import java.io.Serializable;

/**
 * 自定义Tab中刷新按钮的相关配置
 *
 */
public class CustomTabRefreshConfig implements Serializable {

    /**
     * iam-user-token
     */
    private String iamUserToken;

    /**
     * label语言相关设定
     */
    private String locale;

    /**
     * requestId
     */
    private String requestId;

    /**
     * 后台请求的地址
     */
    private String requestUrl;

    /**
     * ClientId
     */
    private String clientId;

    /**
     * TenantId
     */
    private String tenantId;

    /**
     * 页面ID
     */
    private String pageId;

    /**
     * Typed as Object so any payload fits; equality and hashing of the whole config then rest on
     * this object's own equals and hashCode.
     */
    private Object rawData;

    public String getIamUserToken() {
        return this.iamUserToken;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getRequestUrl() {
        return this.requestUrl;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public String getPageId() {
        return this.pageId;
    }

    public Object getRawData() {
        return this.rawData;
    }

    /**
     * Returns this rather than void so setters chain, as in new
     * CustomTabRefreshConfig().setLocale(l).setPageId(p); none of the setters checks for null.
     */
    public CustomTabRefreshConfig setIamUserToken(final String iamUserToken) {
        this.iamUserToken = iamUserToken;
        return this;
    }

    public CustomTabRefreshConfig setLocale(final String locale) {
        this.locale = locale;
        return this;
    }

    public CustomTabRefreshConfig setRequestId(final String requestId) {
        this.requestId = requestId;
        return this;
    }

    public CustomTabRefreshConfig setRequestUrl(final String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public CustomTabRefreshConfig setClientId(final String clientId) {
        this.clientId = clientId;
        return this;
    }

    public CustomTabRefreshConfig setTenantId(final String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public CustomTabRefreshConfig setPageId(final String pageId) {
        this.pageId = pageId;
        return this;
    }

    public CustomTabRefreshConfig setRawData(final Object rawData) {
        this.rawData = rawData;
        return this;
    }

    /**
     * Two configs are equal only when all eight fields match, a null field matching only another
     * null; the checks run in declaration order and stop at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomTabRefreshConfig)) return false;
        final CustomTabRefreshConfig other = (CustomTabRefreshConfig) o;
        // Asks the other object whether it accepts this type too, so a subclass that narrows
        // canEqual keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$iamUserToken = this.getIamUserToken();
        final Object other$iamUserToken = other.getIamUserToken();
        if (this$iamUserToken == null ? other$iamUserToken != null : !this$iamUserToken.equals(other$iamUserToken))
            return false;
        final Object this$locale = this.getLocale();
        final Object other$locale = other.getLocale();
        if (this$locale == null ? other$locale != null : !this$locale.equals(other$locale)) return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId)) return false;
        final Object this$requestUrl = this.getRequestUrl();
        final Object other$requestUrl = other.getRequestUrl();
        if (this$requestUrl == null ? other$requestUrl != null : !this$requestUrl.equals(other$requestUrl))
            return false;
        final Object this$clientId = this.getClientId();
        final Object other$clientId = other.getClientId();
        if (this$clientId == null ? other$clientId != null : !this$clientId.equals(other$clientId)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        final Object this$pageId = this.getPageId();
        final Object other$pageId = other.getPageId();
        if (this$pageId == null ? other$pageId != null : !this$pageId.equals(other$pageId)) return false;
        final Object this$rawData = this.getRawData();
        final Object other$rawData = other.getRawData();
        if (this$rawData == null ? other$rawData != null : !this$rawData.equals(other$rawData)) return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse comparison with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CustomTabRefreshConfig;
    }

    /**
     * Folds each field into the result with multiplier 59, using 43 for a null field and letting
     * int arithmetic wrap on overflow; with every field null the first two steps give 1*59+43 =
     * 102 and 102*59+43 = 6061. The fields match those in equals, so equal configs get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $iamUserToken = this.getIamUserToken();
        result = result * PRIME + ($iamUserToken == null ? 43 : $iamUserToken.hashCode());
        final Object $locale = this.getLocale();
        result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $requestUrl = this.getRequestUrl();
        result = result * PRIME + ($requestUrl == null ? 43 : $requestUrl.hashCode());
        final Object $clientId = this.getClientId();
        result = result * PRIME + ($clientId == null ? 43 : $clientId.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $pageId = this.getPageId();
        result = result * PRIME + ($pageId == null ? 43 : $pageId.hashCode());
        final Object $rawData = this.getRawData();
        result = result * PRIME + ($rawData == null ? 43 : $rawData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; string concatenation prints an unset field
        // as null rather than failing on it.
        return "CustomTabRefreshConfig(iamUserToken=" + this.getIamUserToken() + ", locale=" + this.getLocale() + ", requestId=" + this.getRequestId() + ", requestUrl=" + this.getRequestUrl() + ", clientId=" + this.getClientId() + ", tenantId=" + this.getTenantId() + ", pageId=" + this.getPageId() + ", rawData=" + this.getRawData() + ")";
    }
}
