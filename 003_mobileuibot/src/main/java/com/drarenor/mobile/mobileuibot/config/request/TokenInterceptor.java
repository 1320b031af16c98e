/*
 * Guards requests with an IAM user token. preHandle reads the URI and token from
 * AppRequestContext, has DrarenorIamProxyService analyze the token, and checks the resulting id
 * against VersionManageLoginService.WHITELIST. A failed check forwards to an error path and
 * returns false, so Spring MVC never calls the handler. On success the user id is written back
 * into the same context.
 */
package com.drarenor.mobile.mobileuibot.config.request;

import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;
import com.drarenor.mobile.mobileuibot.proxy.iam.service.DrarenorIamProxyService;
import com.drarenor.mobile.mobileuibot.versionManage.VersionManageLoginService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class TokenInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(TokenInterceptor.class);

    public static final String PATH_PREFIX = "/mobile/v2/version/manage";

    public static final String PATH_PATTERN = PATH_PREFIX + "/**";

    public static final String EXCLUDE_PATH_PATTERN = PATH_PREFIX + "/login/**";

    @Autowired
    private DrarenorIamProxyService drarenorIamProxyService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        // 取得 requestUri
        String requestUri = AppRequestContext.getContextEntity().getRequestUri();

        // 取得 userToken
        String iamUserToken = AppRequestContext.getContextEntity().getIamUserToken();

        // Checks run in a fixed order and the first failure wins: a blank token (null, empty or
        // whitespace) is rejected before the IAM service is ever called.
        if (StringUtils.isBlank(iamUserToken)) {
            log.error("request uri: {} be intercepted, iamUserToken is empty", requestUri);
            sendTokenError(request, response);
            return false;
        }

        // 解析 userToken
        DrarenorIamAnalyzedToken analyzedToken = tokenAnalyze(iamUserToken);
        // A null result covers both an unusable token and an exception swallowed by tokenAnalyze,
        // so IAM failures end in the token error rather than a thrown exception.
        if ((analyzedToken == null) || (analyzedToken.getId() == null)) {
            log.error("request uri: {} be intercepted, iamUserToken is invalid", requestUri);
            sendTokenError(request, response);
            return false;
        }

        // 檢查使用者是否在白名單清單內
        if (!checkUserInWhiteList(analyzedToken.getId())) {
            // A valid token whose id is not listed gets a separate error path from token problems.
            log.error("request uri: {} be intercepted, user is not in white list", requestUri);
            sendWhiteListError(request, response);
            return false;
        }

        // 設定使用者id
        AppRequestContext.getContextEntity().setUserId(analyzedToken.getId());

        // Reached only after all three checks pass, with the user id left in the context for the
        // rest of the request.
        return true;
    }

    private DrarenorIamAnalyzedToken tokenAnalyze(String iamUserToken) {
        try {
            return drarenorIamProxyService.tokenAnalyze(iamUserToken);
        } catch (Exception e) {
            log.error("tokenAnalyze failure, throwable: {}", e.getMessage(), e);
        }
        return null;
    }

    private boolean checkUserInWhiteList(String userId) {
        return VersionManageLoginService.WHITELIST.contains(userId);
    }

    private void sendTokenError(HttpServletRequest request, HttpServletResponse response) {
        try {
            // The forward lets the error path write the response. If forwarding fails, the error
            // is only logged and preHandle still returns false, so the handler is skipped either
            // way.
            request.getRequestDispatcher("/error/token-error").forward(request, response);
        } catch (Exception e) {
            log.error("sendTokenError failure, throwable: {}", e.getMessage(), e);
        }
    }

    private void sendWhiteListError(HttpServletRequest request, HttpServletResponse response) {
        try {
            request.getRequestDispatcher("/error/white-list-error").forward(request, response);
        } catch (Exception e) {
            log.error("sendWhiteListError failure, throwable: {}", e.getMessage(), e);
        }
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception e) throws Exception {
        HandlerInterceptor.super.afterCompletion(request, response, handler, e);
    }

}
