package com.drarenor.mobile.mobileuibot.proxy;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamTokenRefreshTenant;
import com.drarenor.mobile.mobileuibot.proxy.iam.service.DrarenorIamProxyService;
import com.drarenor.mobile.mobileuibot.proxy.model.ProxyRefreshTenant;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Calls to the maker's services made for the app. Only what MockInterceptor uses is here: the
 * tenant refresh it runs when it replays a recorded /mobile/v1/proxy/refreshtenant; no route is
 * mapped to it.
 */
@RestController
public class ProxyController {

    @Autowired
    private DrarenorIamProxyService drarenorIamProxyService;

    /**
     * Switches the user's IAM token to the tenant; an error when IAM gives no answer.
     */
    public ApiResponse<ProxyRefreshTenant> refreshTenant(HttpServletRequest request, String tenantId, String iamUserToken) {
        DrarenorIamTokenRefreshTenant refreshTenant = drarenorIamProxyService.tokenRefreshTenant(iamUserToken, tenantId);
        if (refreshTenant == null) {
            return ApiResponse.buildError();
        }
        return ApiResponse.buildOK(ProxyRefreshTenant.create(refreshTenant));
    }
}
