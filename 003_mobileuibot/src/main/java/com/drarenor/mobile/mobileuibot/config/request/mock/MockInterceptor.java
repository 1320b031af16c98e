/*
 * Records or replays app API calls for requests that carry a record-mock-id header. In record
 * mode, preHandle builds a payload from the request and stores it in the thread-local
 * OUTER_MOCK_DATA. afterCompletion moves that entry onto the bounded deque and clears the
 * thread-local, and the daemon thread started by initConsumer drains the deque to the experience
 * service. In mock mode, preHandle fetches the stored body for the same mock id, URL, method and
 * payload, adjusts bottom-navigation and refresh-tenant bodies when the mock has Nana enabled, and
 * writes the JSON itself. It then returns false, so the controller is skipped.
 */
package com.drarenor.mobile.mobileuibot.config.request.mock;

import com.alibaba.ttl.TransmittableThreadLocal;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.request.RequestParameterUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.common.url.UrlUtil;
import com.drarenor.mobile.mobileuibot.core.component.MobileRenderDataUtil;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.experience.model.ExperienceRoleIdEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.mock.MockService;
import com.drarenor.mobile.mobileuibot.mock.enums.EnableEnum;
import com.drarenor.mobile.mobileuibot.model.db1.Mock;
import com.drarenor.mobile.mobileuibot.navigation.BottomNavigation;
import com.drarenor.mobile.mobileuibot.navigation.Navigation;
import com.drarenor.mobile.mobileuibot.navigation.NavigationService;
import com.drarenor.mobile.mobileuibot.proxy.ProxyController;
import com.drarenor.mobile.mobileuibot.proxy.experience.service.DrarenorExperienceProxyService;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAuthoredUser;
import com.drarenor.mobile.mobileuibot.proxy.model.ProxyRefreshTenant;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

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

/**
 * 录制mock接口拦截器
 *
 **/
@Component
public class MockInterceptor implements HandlerInterceptor {
    private static final Logger logger = LoggerFactory.getLogger(MockInterceptor.class);
    /**
     * Request header holding the mock id. When it is absent or empty, preHandle lets the request
     * through with no recording and no replay.
     */
    public static final String RECORD_MOCK_ID = "record-mock-id";
    public static final String LOGIN_URI = "/mobile/v1/proxy/loginInDigiwhale";

    private static final String VERIFICATION_CODE_URI = "/mobile/v1/proxy/getVerificationCode";
    private static final String BOTTOM_URI = "/mobile/v1/navigation/bottom";
    private static final String IM_USER_INFO_URI = "/mobile/v1/im/user/info";
    private static final String REFRESHTENANT_URI = "/mobile/v1/proxy/refreshtenant";
    private static final String RENDER_PAGE_URI = "/mobile/v1/uibot/model";

    /**
     * Holds the entry recorded for the current request between preHandle and afterCompletion.
     * afterCompletion always removes it, so a pooled thread never carries it into a later request.
     */
    public static final TransmittableThreadLocal<OuterMockData> OUTER_MOCK_DATA = new TransmittableThreadLocal<>();

    /**
     * The deque is bounded at 1000 entries and is filled from afterCompletion on request threads
     * and drained by the consumer thread started in initConsumer.
     */
    public static BlockingDeque<OuterMockData> BLOCKING_DEQUE = new LinkedBlockingDeque<>(1000);

    @Autowired
    private DrarenorExperienceProxyService drarenorExperienceProxyService;

    @Autowired
    private LocaleService localeService;

    @Autowired
    private MockService mockService;

    @Autowired
    private NavigationService navigationService;

    @Autowired
    private ProxyController proxyController;

    /**
     * 开启消费者线程: reports each recorded call to the Experience service.
     */
    @PostConstruct
    public void initConsumer() {
        // Single consumer for the whole application, started once after injection. It is the only
        // reader of BLOCKING_DEQUE.
        Thread thread = new Thread(() -> {
            while (true) {
                try {
                    // The 500 ms timeout returns null on an idle deque, so the loop keeps polling
                    // instead of blocking forever.
                    OuterMockData outerMockData = BLOCKING_DEQUE.poll(500, TimeUnit.MILLISECONDS);
                    if (outerMockData == null) {
                        continue;
                    }
                    this.drarenorExperienceProxyService.reportMockData(outerMockData);
                } catch (InterruptedException e) {
                    // Interruption is the only way out of the loop: the flag is restored and the
                    // thread ends.
                    Thread.currentThread().interrupt();
                    return;
                } catch (Exception e) {
                    // 防止线程消费挂掉
                    logger.error("mock数据上报异常", e);
                }
            }
        }, "outer_mock_data-Consumer");
        // A daemon thread does not keep the JVM alive at shutdown, even though its loop never ends
        // by itself.
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        String mockId = request.getHeader(RECORD_MOCK_ID);
        String modelType = request.getHeader("modelType");
        // Without a mock id, neither branch applies and the normal handler runs.
        if (!StringUtils.hasLength(mockId)) {
            return true;
        }
        // Only a modelType equal to "mock" (any case) replays. Any other value, including a
        // missing header, records.
        if ("mock".equalsIgnoreCase(modelType)) {
            // Verification-code requests always reach the real handler, even in mock mode.
            if (VERIFICATION_CODE_URI.equals(AppRequestContext.getContextEntity().getRequestUri())) {
                return true;
            }
            // Login goes to the real handler only for the ATHENA_MOCK experience role. Any other
            // role gets the recorded login response.
            if (LOGIN_URI.equals(AppRequestContext.getContextEntity().getRequestUri())
                    && ExperienceRoleIdEnum.ATHENA_MOCK.getValue().equals(request.getParameter("expRoleId"))){
                return true;
            }
            // IM user info runs for real. When the mock has Nana enabled, its Nana tenant id is
            // placed in a request attribute for the handler to read.
            if (IM_USER_INFO_URI.equals(AppRequestContext.getContextEntity().getRequestUri())) {
                Mock mock = this.mockService.selectByMockId(null, mockId);
                if (mock != null && EnableEnum.YES.getValue().equals(mock.getEnableNana())) {
                    request.setAttribute("nanaTenantId", mock.getNanaTenantId());
                }
                return true;
            }
            // 获取指定mock_id数据
            getMockData(mockId, request, response);
            // false stops the handler chain because getMockData has already written and closed the
            // response.
            return false;
        }
        //保存mock数据
        recordMock(mockId, request);
        // The real handler runs. The entry stored by recordMock is queued later in
        // afterCompletion.
        return true;
    }

    /**
     * Builds the same payload that getMockData builds for replay and serialises it to JSON, so a
     * recording and a later lookup for an identical request carry the same fields.
     */
    private void recordMock(String mockId, HttpServletRequest request) throws IOException {
        String requestUri = AppRequestContext.getContextEntity().getRequestUri();
        Map<String, Object> payload = buildPayload(request);
        OUTER_MOCK_DATA.set(new OuterMockData().setUrl(requestUri)
                .setMethod(request.getMethod())
                .setPayload(JsonUtil.javaObjectToJsonString(payload))
                .setLocale(StringUtil.valueOf(payload.get("locale")))
                .setMockId(mockId));
    }

    private Map<String, Object> buildPayload(HttpServletRequest request) throws IOException {
        // String fields default to empty, while projectId and calenderType stay null unless the
        // request supplies them.
        String pageId = "", dataId = "", locale = "", requestId = "", tenantId = "";
        String projectId = null; Integer calenderType = null;
        // Only a POST body is parsed; other methods rely on the query-string fallback below.
        if (HttpMethod.POST.name().equalsIgnoreCase(request.getMethod())) {
            Map<String, Object> params = RequestParameterUtil.getPostDataMap(request, false, "UTF-8");
            // The body either nests the fields under sysParam or has them at top level.
            // calenderType is read only from the top-level form.
            if (params.containsKey("sysParam")) {
                Map<String, String> sysParam = (Map)params.get("sysParam");
                pageId = sysParam.get("pageId");
                dataId = sysParam.get("dataId");
                locale = sysParam.get("locale");
                requestId = sysParam.get("requestId");
                tenantId = sysParam.get("tenantId");
            } else {
                pageId = (String)params.get("pageId");
                dataId = (String)params.get("dataId");
                locale = (String)params.get("locale");
                requestId = (String)params.get("requestId");
                tenantId = (String)params.get("tenantId");
                calenderType = (Integer)params.get("calenderType");
            }
        }
        // The query string is consulted only when no dataId came from the body. For example, GET
        // ...?dataId=42&tenantId=t1 yields dataId "42" and tenantId "t1". A query tenantId then
        // replaces any tenantId taken from the body.
        if(!StringUtils.hasLength(dataId)){
            String requestUri = AppRequestContext.getContextEntity().getRequestUri();
            String url = requestUri + "?" + request.getQueryString();
            Map<String, String> params = UrlUtil.parseUrl(url);
            if(params.containsKey("dataId")){
                dataId = params.get("dataId");
            }
            if (params.containsKey("tenantId")){
                tenantId = params.get("tenantId");
            }
            if (params.containsKey("projectId")){
                projectId = params.get("projectId");
            }
        }
        // All seven keys are always put, even with empty or null values, so the payload's key set
        // does not depend on which fields the request carried.
        Map<String, Object> payload = new HashMap<>();
        payload.put("pageId", pageId);
        payload.put("dataId", dataId);
        payload.put("locale", locale);
        payload.put("requestId", requestId);
        payload.put("tenantId", tenantId);
        payload.put("projectId",projectId);
        payload.put("calenderType",calenderType);
        return payload;
    }

    private void getMockData(String mockId, HttpServletRequest request, HttpServletResponse response) throws IOException {
        String requestUri = AppRequestContext.getContextEntity().getRequestUri();
        Map<String, Object> payload = buildPayload(request);
        // Looks up the recorded response using the same four fields that recordMock stored: mock
        // id, URL, JSON payload and method.
        String responseBody = this.drarenorExperienceProxyService.gainMockDataOne(new OuterMockData().setMockId(mockId)
                .setUrl(requestUri)
                .setPayload(JsonUtil.javaObjectToJsonString(payload))
                .setMethod(request.getMethod()));
        String locale = StringUtil.valueOf(payload.get("locale"));
        // An empty or missing locale falls back to zh_CN for the localised "not recorded" texts.
        locale = StringUtils.hasLength(locale) ? locale : "zh_CN";
        returnResponseData(mockId, requestUri, locale, responseBody, response);
    }

    private void returnResponseData(String mockId, String url, String locale,
                                    String body, HttpServletResponse response) {
        // The encoding is set before getWriter is called; a writer obtained earlier would not use
        // UTF-8.
        response.setCharacterEncoding("UTF-8");
        response.setContentType("application/json; charset=utf-8");
        // 返回Mock结果
        try (PrintWriter writer = response.getWriter()) {
            // A recorded body is first adjusted by URL and then converted to the v2 render format.
            if (StringUtils.hasLength(body)) {
                body = handleResponseBody(mockId, url, locale, body);
                writer.print(MobileRenderDataUtil.upgradeToV2(url, body));
                return;
            }
            // With no recording, the render-page URL gets a successful response carrying an empty
            // component with the localised notice. Every other URL gets a mock error with that
            // notice.
            if (RENDER_PAGE_URI.equals(url)) {
                UiBotModel uiBotModel = UiBotModel.createEmptyComponent(
                        this.localeService.getLanguageValue(locale, "此场景暂未录制"), false, "mock_not_yet_record");
                ApiResponse apiResponse = ApiResponse.buildOK().setData(uiBotModel);
                writer.print(JsonUtil.javaObjectToJsonString(MobileRenderDataUtil.upgradeToV2(url, apiResponse)));
                return;
            }
            ApiResponse apiResponse = ApiResponse.buildMockError(
                    this.localeService.getLanguageValue(locale, "此场景暂未录制"));
            writer.print(JsonUtil.javaObjectToJsonString(MobileRenderDataUtil.upgradeToV2(url, apiResponse)));
        } catch (IOException e) {
            logger.error("接口响应异常：", e);
        }
    }

    private String handleResponseBody(String mockId, String url, String locale, String body) {
        // Bottom navigation: the recorded list may gain the GPT_AI tab, copied from the first
        // stored navigation with its title and name localised.
        if (BOTTOM_URI.equals(url)) {
            ApiResponse<List<BottomNavigation>> apiResponse = (ApiResponse<List<BottomNavigation>>)JsonUtil.jsonStringToObject(body, new TypeReference<ApiResponse<List<BottomNavigation>>>() {
            });
            // A null or empty list skips the insertion, but the body is still re-serialised below.
            List<BottomNavigation> data = apiResponse.getData();
            if (!CollectionUtils.isEmpty(data)) {
                // The GPT_AI tab is added only when the recording lacks it and this mock has Nana
                // enabled. It is inserted at index 2, or at the end of a shorter list.
                if (data.stream().noneMatch(bottomNavigation -> PageSettingIdPresetEnum.GPT_AI.name().equals(bottomNavigation.getPageId()))) {
                    Mock mock = this.mockService.selectByMockId(null, mockId);
                    if (mock != null && EnableEnum.YES.getValue().equals(mock.getEnableNana())) {
                        Navigation navigation = this.navigationService.findFirst();
                        if (navigation != null && !CollectionUtils.isEmpty(navigation.getBottomNavigations())) {
                            navigation.getBottomNavigations().stream()
                                    .filter(item -> PageSettingIdPresetEnum.GPT_AI.name().equals(item.getPageId()))
                                    .findFirst().ifPresent(item -> {
                                        item.setPageTitle(LocaleUtil.getMobileTextByKey(locale, item.getPageId()));
                                        item.setName(LocaleUtil.getMobileTextByKey(locale, item.getPageId()));
                                        data.add(Math.min(2, data.size()), item);
                                    });
                        }
                    }
                }
            }
            // Re-serialised even when nothing was added, so the output is JsonUtil's rendering of
            // the parsed response.
            body = JsonUtil.javaObjectToJsonString(apiResponse);
        }
        // Refresh tenant with Nana enabled: a live refresh runs for the mock's Nana tenant using
        // the current IAM token. The live result's tenant id, sid and name, on both the result and
        // its authored user, are then overwritten with the recorded ones. If any step is not OK or
        // returns null, the recorded body is kept unchanged.
        if (REFRESHTENANT_URI.equals(url)) {
            ApiResponse<ProxyRefreshTenant> apiResponse = (ApiResponse<ProxyRefreshTenant>)JsonUtil.jsonStringToObject(body, new TypeReference<ApiResponse<ProxyRefreshTenant>>() {
            });
            if (apiResponse.isOK()) {
                Mock mock = this.mockService.selectByMockId(null, mockId);
                if (mock != null && EnableEnum.YES.getValue().equals(mock.getEnableNana())) {
                    ProxyRefreshTenant mockBody = apiResponse.getData();
                    if (mockBody != null) {
                        ApiResponse<ProxyRefreshTenant> refreshTenant = this.proxyController.refreshTenant(null, mock
                                .getNanaTenantId(), (AppRequestContext.getContextEntity()).getIamUserToken());
                        if (refreshTenant.isOK()) {
                            ProxyRefreshTenant body1 = refreshTenant.getData();
                            if (body1 != null) {
                                body1.setTenantId(mockBody.getTenantId());
                                body1.setTenantSid(mockBody.getTenantSid());
                                body1.setTenantName(mockBody.getTenantName());
                                DrarenorIamAuthoredUser iamAuth = body1.getAuthoredUser();
                                if (iamAuth != null) {
                                    iamAuth.setTenantId(mockBody.getTenantId());
                                    iamAuth.setTenantSid(mockBody.getTenantSid());
                                    iamAuth.setTenantName(mockBody.getTenantName());
                                }
                                body = JsonUtil.javaObjectToJsonString(refreshTenant);
                            }
                        }
                    }
                }
            }
        }
        // Bodies for all other URLs pass through untouched.
        return body;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response,
                                Object handler, Exception ex) throws Exception {
        // Spring calls this only when preHandle returned true, so replayed requests never reach
        // here. A recorded request is queued even if its handler threw.
        buildResponse();
        // Cleared after queueing so the entry does not leak to the next request on this thread.
        OUTER_MOCK_DATA.remove();
    }

    private void buildResponse() {
        OuterMockData outerMockData = OUTER_MOCK_DATA.get();
        if (null == outerMockData) {
            return;
        }
        // offer does not block. When the deque already holds 1000 entries, it returns false and
        // this recording is dropped.
        BLOCKING_DEQUE.offer(outerMockData);
    }
}
