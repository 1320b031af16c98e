package com.drarenor.mobile.mobileuibot.common.http.model;

import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * The headers of a call to an Athena service: who calls, in which locale, with which user token
 * and for which tenant.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class AthenaBasicHttpRequestHead extends BasicHttpRequestHead {

    private static final long serialVersionUID = 1L;

    private String clientAgent;
    private String locale;
    private String userToken;
    private String tenantId;
    private String proxyToken;
    private String acceptLanguage;
    private String deviceType;
    private String deviceId;
    private String sourceFrom;
    private String iamDeviceId;

    public AthenaBasicHttpRequestHead(String clientAgent, String locale, String userToken, String tenantId) {
        this.clientAgent = clientAgent;
        this.locale = locale;
        this.userToken = userToken;
        this.tenantId = tenantId;
    }

    /**
     * The head of the current request's context.
     */
    public static AthenaBasicHttpRequestHead BuilderAsaParam(AppRequestContext.ContextEntity entity) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead("mobileplatform", entity.getLocale(),
                entity.getIamUserToken(), entity.getTenantId());
        head.setProxyToken(entity.getProxyToken());
        return head;
    }
}
