/*
 * Fills the per-request AppRequestContext before a handler runs and diverts experience-mode
 * requests to stored mock responses. preHandle first gathers page, data, user, tenant, locale and
 * token values from a POST body, reading a nested sysParam first and top-level fields otherwise,
 * then from the query string. It then calls buildAppRequestContextEntity, which fills tenant,
 * locale, user and token from request parameters or the body and falls back to headers. In show
 * mode, when matching mock data exists, the request is forwarded to the mock endpoint and the
 * normal handler is skipped. afterCompletion removes the context.
 */
package com.drarenor.mobile.mobileuibot.config.request;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.common.request.RequestParameterUtil;
import com.drarenor.mobile.mobileuibot.common.url.UrlUtil;
import com.drarenor.mobile.mobileuibot.mock.model.MockData;
import com.drarenor.mobile.mobileuibot.mock.model.MockDataRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class RequestContextInterceptor implements HandlerInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(RequestContextInterceptor.class);

    /**
     * Looks up stored mock responses by request URI, page, data, locale and request id, for
     * show-mode requests.
     */
    @Autowired
    private MockDataRepository mockDataRepository;

    /**
     * Target path for forwarded experience-mode requests. Requests whose context URI equals it, or
     * the error path, pass through without any context being built.
     */
    private static final String MOCK_URI = "/mobile/v1/mock/data";

    private static final String ERROR_URI = "/error";


    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

        // Relies on the context entity already holding the request URI when this interceptor runs.
        String requestUri = AppRequestContext.getContextEntity().getRequestUri();
        if (MOCK_URI.equalsIgnoreCase(requestUri) || ERROR_URI.equalsIgnoreCase(requestUri)) {
            return true;
        }

        // 如果请求是 multipartFile 跳过 登入
        if (request.getContentType() != null && request.getContentType().contains("multipart/form-data;")) {
            // Multipart requests return before any context fields are set.
            return true;
        }

        // These start empty. For non-POST requests they stay empty until the query string is
        // consulted, so rawData stays an empty map and never sets team-task or pinning flags.
        String pageId = "";
        String dataId = "";
        String locale = "";
        String requestId = "";
        String userId = "";
        String tenantId = "";
        String iamUserToken = "";
        Map<String, Object> rawData = new HashMap<>();
        if (HttpMethod.POST.name().equalsIgnoreCase(request.getMethod())) {

            // The body is parsed as UTF-8. Values are cast directly, so each expected key must
            // hold a string (or a map for sysParam and rawData) or be absent. When sysParam
            // exists, top-level fields and rawData are not read at all.
            Map<String, Object> params = RequestParameterUtil.getPostDataMap(request, false, "UTF-8");
            if (params.containsKey("sysParam")) {
                Map<String, String> sysParam = (Map<String, String>) params.get("sysParam");
                pageId = sysParam.get("pageId");
                dataId = sysParam.get("dataId");
                locale = sysParam.get("locale");
                requestId = sysParam.get("requestId");
                userId = sysParam.get("userId");
                tenantId = sysParam.get("tenantId");
                iamUserToken = sysParam.get("iamUserToken");
            } else {
                pageId = (String) params.get("pageId");
                dataId = (String) params.get("dataId");
                locale = (String) params.get("locale");
                requestId = (String) params.get("requestId");
                userId = (String) params.get("userId");
                tenantId = (String) params.get("tenantId");
                iamUserToken = (String) params.get("iamUserToken");
                rawData = (Map<String, Object>) params.get("rawData");
            }
        }

        //消息清讀片語
        if (!StringUtils.hasLength(dataId)) {
            // The query string is read only when no dataId came from the body, and any of the four
            // keys found there override body values. For example, "?dataId=42&userId=u1" sets
            // dataId to "42" and userId to "u1". A request without a query string produces the URL
            // "uri?null".
            String url = requestUri + "?" + request.getQueryString();
            Map<String, String> params = UrlUtil.parseUrl(url);
            if (params.containsKey("dataId")) {
                dataId = params.get("dataId");
            }
            if (params.containsKey("userId")) {
                userId = params.get("userId");
            }
            if (params.containsKey("tenantId")) {
                tenantId = params.get("tenantId");
            }
            if (params.containsKey("iamUserToken")) {
                iamUserToken = params.get("iamUserToken");
            }
        }

        // 如有代理人則直接取 proxyToken
        String proxyToken = request.getHeader("proxyToken");

        // 判断是否有代理
        if (!CollectionUtils.isEmpty(rawData)) {
            // rawData flags default to false when absent. A non-empty digi-proxy-token in rawData
            // takes precedence over the proxyToken header.
            AppRequestContext.getContextEntity().setIsTeamTask((Boolean) MapUtil.getOrDefault(rawData, "isTeamTask", false));
            // 判斷是否釘選
            AppRequestContext.getContextEntity().setPinning((Boolean) MapUtil.getOrDefault(rawData, "pinning", false));
            if (rawData.containsKey("digi-proxy-token") && StringUtils.hasLength((String) rawData.get("digi-proxy-token"))) {
                proxyToken = (String) rawData.get("digi-proxy-token");
            }
        }

        // A header whose value is the text "null" in any letter case does not overwrite the
        // context's proxy token. An absent header (Java null) still passes this check and is
        // stored.
        if (!"null".equalsIgnoreCase(proxyToken)) {
            AppRequestContext.getContextEntity().setProxyToken(proxyToken);
        }

        AppRequestContext.getContextEntity().setPageId(pageId);
        AppRequestContext.getContextEntity().setDataId(dataId);

        String modelType = request.getHeader("modelType");

        String FIXED_USER_ID = "experience.user@example.com";
        String MOCK_IAMUSERTOKEN = "dabc7c4a-0912-4183-b629-382884a9e6f1";
        // Experience mode applies when a token is present and either the user id equals the fixed
        // experience user or the token equals the fixed mock token. It forces the "show" model
        // type and the PURCHASING_MANAGER role. Otherwise the role comes from the roleId header.
        if (StringUtils.hasLength(iamUserToken) && (FIXED_USER_ID.equals(userId) || MOCK_IAMUSERTOKEN.equals(iamUserToken))) {
            // 體驗模式
            modelType = "show";
            // 公用設定 context
            this.buildAppRequestContextEntity(request, true, "PURCHASING_MANAGER");
        } else {
            // 公用設定 context
            this.buildAppRequestContextEntity(request, false, request.getHeader("roleId"));
        }

        if ("show".equalsIgnoreCase(modelType)) {
            // When mock data matches, the original URI is kept as a request attribute and the
            // request is forwarded to MOCK_URI plus the lowercase method, for example
            // /mobile/v1/mock/data/post. Returning false stops the remaining interceptors and the
            // mapped handler. Without a match, the real handler runs.
            MockData mockData = mockDataRepository.getMockData(requestUri, pageId, dataId, locale, requestId);
            if (mockData != null) {
                request.setAttribute("mockData", mockData);
                request.setAttribute("experience_real_url", requestUri);
                request.getRequestDispatcher(MOCK_URI + "/" + request.getMethod().toLowerCase()).forward(request, response);
                return false;
            }
        }
        return HandlerInterceptor.super.preHandle(request, response, handler);
    }

    /**
     * Fills the shared context entity in a fixed order: parameters or body first, then header
     * fallbacks for any empty tenant, locale or token.
     */
    private void buildAppRequestContextEntity(HttpServletRequest request, boolean forceExperienceMode, String experienceModeRoleId) throws IOException {
        AppRequestContext.ContextEntity context = AppRequestContext.getContextEntity();

        // getIntHeader returns -1 when renderVersion is absent and throws NumberFormatException
        // when it is not an integer.
        Integer renderVersion = request.getIntHeader("renderVersion");
        context.setRenderVersion(renderVersion);

        String modelType = request.getHeader("modelType");
        if (forceExperienceMode) {
            modelType = "show";
        }
        context.setExperienceRoleId(experienceModeRoleId);
        context.setModelType(modelType);

        // Only GET reads query parameters alone. Every other method goes through doPost, which may
        // parse the body.
        if (HttpMethod.GET.name().equals(request.getMethod())) {
            doGet(request, context);
        } else {
            doPost(request, context);
        }

        // Header fallbacks apply only to empty values. The tenant comes from routerKey, and the
        // token comes from the first non-empty of three token headers.
        if (!StringUtils.hasLength(context.getTenantId())) {
            context.setTenantId(request.getHeader("routerKey"));
        }

        if (!StringUtils.hasLength(context.getLocale())) {
            context.setLocale(request.getHeader("locale"));
        }

        if (!StringUtils.hasLength(context.getIamUserToken())) {
            context.setIamUserToken(this.getHttpHeaderToken(request));
        }

        String requestURI = request.getRequestURI();
        // Removing carriage returns and line feeds keeps the URI from breaking the debug log entry
        // into extra lines.
        String sanitizedUrl = requestURI.replace("\r", "").replace("\n", "");
        logger.debug("request uri:{}, ip:{}, context:{}", sanitizedUrl, request.getRemoteAddr(), JsonUtil.javaObjectToJsonString(context));
    }

    /**
     * Headers are tried in the order token, iamusertoken, digi-middleware-auth-user, and the first
     * non-empty value wins. An empty string is returned, never null, when none is set.
     */
    private String getHttpHeaderToken(HttpServletRequest request) {
        String token = request.getHeader("token");
        if (StringUtils.hasLength(token)) {
            return token;
        }
        token = request.getHeader("iamusertoken");
        if (StringUtils.hasLength(token)) {
            return token;
        }
        token = request.getHeader("digi-middleware-auth-user");
        if (StringUtils.hasLength(token)) {
            return token;
        }

        return "";
    }

    /**
     * Form parameters are stored first. When tenantId, locale and userId are all non-empty, the
     * body is not parsed and the token keeps its parameter value, even if empty. Otherwise the
     * body, decoded with the request's declared encoding, replaces all four fields, including with
     * nulls when the body lacks them.
     */
    private void doPost(HttpServletRequest request, AppRequestContext.ContextEntity entity) throws IOException {
        String tenantId = request.getParameter("tenantId");
        String locale = request.getParameter("locale");
        String userId = request.getParameter("userId");
        String iamUserToken = request.getParameter("iamUserToken");
        entity.setTenantId(tenantId);
        entity.setLocale(locale);
        entity.setUserId(userId);
        entity.setIamUserToken(iamUserToken);

        if (StringUtils.hasLength(tenantId) && StringUtils.hasLength(locale) && StringUtils.hasLength(userId)) {
            return;
        }

        Map<String, Object> params = RequestParameterUtil.getPostDataMap(request, false, request.getCharacterEncoding());

        ApiRequest apiRequest = (ApiRequest) JsonUtil.objectToJavaObject(params, ApiRequest.class);
        entity.setTenantId(apiRequest.getTenantId());
        entity.setLocale(apiRequest.getLocale());
        entity.setUserId(apiRequest.getUserId());
        entity.setIamUserToken(apiRequest.getIamUserToken());
    }

    /**
     * Copies the four query parameters directly, so missing ones are stored as null and later
     * filled from header fallbacks.
     */
    private void doGet(HttpServletRequest request, AppRequestContext.ContextEntity entity) {
        entity.setTenantId(request.getParameter("tenantId"));
        entity.setLocale(request.getParameter("locale"));
        entity.setUserId(request.getParameter("userId"));
        entity.setIamUserToken(request.getParameter("iamUserToken"));
    }


    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) throws Exception {
        // Spring calls afterCompletion only for requests whose preHandle returned true. Removing
        // the context here keeps values from one request out of the next.
        AppRequestContext.remove();
        HandlerInterceptor.super.afterCompletion(request, response, handler, ex);
    }
}
