/*
 * Holds tenant and user data copied from an IAM token-refresh result, plus an EOC person record
 * that is filled separately, as a serializable Lombok data object.
 */
package com.drarenor.mobile.mobileuibot.proxy.model;

import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPerson;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAuthoredUser;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamTokenRefreshTenant;
import lombok.Data;

import java.io.Serializable;

@Data
public class ProxyRefreshTenant implements Serializable {
    private static final long serialVersionUID = -3827979299626027453L;

    private Long tenantSid;
    private String tenantId;
    private String tenantName;
    private String userToken;
    private DrarenorIamAuthoredUser authoredUser;

    /**
     * Not filled by create, so it stays null until setEoc is called.
     */
    private EocPerson eoc;

    /**
     * Copies tenantSid, tenantId, tenantName, userToken and authoredUser one to one from the
     * refresh result; a null argument throws NullPointerException at the first getter call.
     */
    public static ProxyRefreshTenant create(DrarenorIamTokenRefreshTenant iamTokenRefreshTenant) {
        return new ProxyRefreshTenant(
                iamTokenRefreshTenant.getTenantSid(),
                iamTokenRefreshTenant.getTenantId(),
                iamTokenRefreshTenant.getTenantName(),
                iamTokenRefreshTenant.getUserToken(),
                iamTokenRefreshTenant.getAuthoredUser()
        );
    }

    private ProxyRefreshTenant() {
    }

    /**
     * Takes every field except eoc, in the same order that create passes them.
     */
    private ProxyRefreshTenant(Long tenantSid, String tenantId, String tenantName, String userToken, DrarenorIamAuthoredUser authoredUser) {
        this.tenantSid = tenantSid;
        this.tenantId = tenantId;
        this.tenantName = tenantName;
        this.userToken = userToken;
        this.authoredUser = authoredUser;
    }
}
