/*
 * Relays calls from this application to a backend service and turns the backend's JSON reply into
 * an ApiResponse. Target URLs come from checkAndChangeUrl, which maps the incoming request URI
 * onto the configured ASA base. In dispatch they come instead from a caller-supplied path that
 * checkDispatchPath vets first. The POST variants send through HttpService.doPost with a header
 * object built from the current request context, while sendGet and dispatch call the qualified
 * RestTemplate with headers from processHeaders. Each forwarding method throws ServiceException on
 * a null or non-2xx response, copies code, msg and traceId, and copies data only when code is the
 * integer 0.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.drarenor.mobile.mobileuibot.aiassistant.AdapterUrl;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.AsaDispatchRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.service.AdapterService;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.impl.HttpServiceImpl;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@Service
public class AdapterServiceImpl implements AdapterService {

    private static final Logger logger = LoggerFactory.getLogger(AdapterServiceImpl.class);

    /**
     * Sends the JSON and multipart bodies of the sendPost variants.
     */
    @Autowired
    private HttpService httpService;

    @Autowired
    private SysEnvConfig sysEnvConfig;

    /**
     * Used by sendGet and dispatch, which build their own HttpHeaders and call exchange directly.
     */
    @Autowired
    @Qualifier("asaRestTemplate")
    private RestTemplate asaRestTemplate;

    /**
     * Supplies response checking and the tenant id and proxy token lookups used next to the
     * RestTemplate calls.
     */
    @Autowired
    private HttpServiceImpl httpServiceImpl;

    /**
     * Forwards a JSON body and appends the incoming query string unchanged, so a call to
     * /asaAdapter/x?a=1 goes to the ASA base plus /asa/x?a=1.
     */
    @Override
    public ApiResponse sendPost(HttpServletRequest httpServletRequest, Map<String, Object> requestParam) {
        String url = checkAndChangeUrl(httpServletRequest);
        String queryParam = httpServletRequest.getQueryString();
        if (StringUtils.isNotEmpty(queryParam)) {
            url += "?" + queryParam;
        }
        ApiResponse response = new ApiResponse();

        AthenaBasicHttpRequestHead athenaBasicHttpRequestHead = AthenaBasicHttpRequestHead
                .BuilderAsaParam(AppRequestContext.getContextEntity());
        ResponseEntity<Map> responseEntity = httpService.doPost(url, athenaBasicHttpRequestHead,
                JsonUtil.javaObjectToJsonString(requestParam), Map.class);

        if (responseEntity == null || !responseEntity.getStatusCode().is2xxSuccessful()) {
            logger.debug("asa post message info error");
            throw new ServiceException("asa post message info error");
        }

        Map<String, Object> responseBody = responseEntity.getBody();

        if(responseBody != null) {
            // String.valueOf turns a missing key into the text "null" rather than a Java null.
            response.setCode(String.valueOf(responseBody.get("code")));
            response.setMsg(String.valueOf(responseBody.get("msg")));
            response.setTraceId(String.valueOf(responseBody.get("traceId")));

            // Objects.equals with a boxed Integer 0 matches only an Integer body value, so a Long
            // 0 or the string "0" leaves data unset.
            if (Objects.equals(0, responseBody.get("code"))) {
                response.setData(responseBody.get("data"));
            }
        }
        return response;
    }

    /**
     * Same flow as the Map overload, but the incoming query string is not appended, so query
     * parameters are not forwarded.
     */
    @Override
    public ApiResponse sendPost(HttpServletRequest httpServletRequest, Object requestParam) {
        String url = checkAndChangeUrl(httpServletRequest);

        ApiResponse response = new ApiResponse();

        AthenaBasicHttpRequestHead athenaBasicHttpRequestHead = AthenaBasicHttpRequestHead
                .BuilderAsaParam(AppRequestContext.getContextEntity());
        ResponseEntity<Map> responseEntity = httpService.doPost(url, athenaBasicHttpRequestHead,
                JsonUtil.javaObjectToJsonString(requestParam), Map.class);

        if (responseEntity == null || !responseEntity.getStatusCode().is2xxSuccessful()) {
            logger.debug("asa post message info error");
            throw new ServiceException("asa post message info error");
        }

        Map<String, Object> responseBody = responseEntity.getBody();

        if(responseBody != null) {
            response.setCode(String.valueOf(responseBody.get("code")));
            response.setMsg(String.valueOf(responseBody.get("msg")));
            response.setTraceId(String.valueOf(responseBody.get("traceId")));

            if (Objects.equals(0, responseBody.get("code"))) {
                response.setData(responseBody.get("data"));
            }
        }
        return response;
    }

    /**
     * Forwards a GET through the RestTemplate, and the three timing pairs log header preparation,
     * the exchange itself and response handling in milliseconds.
     */
    @Override
    public ApiResponse sendGet(HttpServletRequest httpServletRequest, MultiValueMap<String, Object> formDataMap) {
        long startTime1 = System.currentTimeMillis();
        ApiResponse response = new ApiResponse();
        String url = checkAndChangeUrl(httpServletRequest);

        String queryParam = httpServletRequest.getQueryString();
        AthenaBasicHttpRequestHead athenaBasicHttpRequestHead = AthenaBasicHttpRequestHead
                .BuilderAsaParam(AppRequestContext.getContextEntity());
        // The cast only narrows the declared type to suit the HttpHeaders constructor, since
        // HttpHeaders is itself a MultiValueMap of strings.
        HttpHeaders httpHeader = new HttpHeaders((MultiValueMap<String, String>) processHeaders(url,
                athenaBasicHttpRequestHead, httpServletRequest));

        // A null content type counts as not multipart, and the prefix test also accepts values
        // carrying a boundary parameter after multipart/form-data.
        boolean isMultipart = null != httpServletRequest.getContentType() && httpServletRequest.getContentType()
                .startsWith(MediaType.MULTIPART_FORM_DATA_VALUE);

        long endTime1 = System.currentTimeMillis();
        logger.debug("ada#sendGet#time1:{}",endTime1-startTime1);
        long startTime2= System.currentTimeMillis();
        // Multipart requests carry formDataMap as the body and drop the query string, while other
        // requests send no body and keep the query string.
        if (isMultipart) {
            httpHeader.setContentType(MediaType.MULTIPART_FORM_DATA);
        } else if (StringUtils.isNotEmpty(queryParam)) {
            url += "?" + httpServletRequest.getQueryString();
        }
        // CR and LF are stripped so the URL always logs on a single line.
        logger.debug("asa get url is : {}", url.replace("\r", "").replace("\n", ""));
        ResponseEntity<Map> responseEntity = asaRestTemplate.exchange(url, HttpMethod.GET,
                isMultipart ? new HttpEntity(formDataMap, httpHeader) : new HttpEntity(httpHeader), Map.class);

        long endTime2= System.currentTimeMillis();
        logger.debug("ada#sendGet#time2:{}",endTime2-startTime2);

        long startTime3= System.currentTimeMillis();
        // checkResponse receives the response before the null test below, together with the locale
        // taken from the header object.
        httpServiceImpl.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        if (responseEntity == null || !responseEntity.getStatusCode().is2xxSuccessful()) {
            logger.debug("asa get message error");
            throw new ServiceException("asa get message error");
        }
        Map<String, Object> responseBody = responseEntity.getBody();
        if(responseBody != null) {
            response.setCode(String.valueOf(responseBody.get("code")));
            response.setMsg(String.valueOf(responseBody.get("msg")));
            response.setTraceId(String.valueOf(responseBody.get("traceId")));

            if (Objects.equals(0, responseBody.get("code"))) {
                response.setData(responseBody.get("data"));
            }
        }

        long endTime3= System.currentTimeMillis();
        logger.debug("ada#sendGet#time3:{}",endTime3-startTime3);
        return response;
    }

    /**
     * getRequestURI includes any context path and excludes the query string, which callers append
     * themselves. Example: with ASA base B and URI /asaAdapter/task/list the result is
     * B/asa/task/list; every occurrence of asaAdapter/ is removed, not only the first.
     */
    public String checkAndChangeUrl(HttpServletRequest request) {
        // 需要将url前缀中的asaAdapter/replace为空,以匹配asa 接口url
        return sysEnvConfig.getAsaUrl() + "/asa" + request.getRequestURI().replace("asaAdapter/", "");
    }


    /**
     * Multipart POST, where the file and the remaining parameters go to HttpService.doPost and the
     * query string is not forwarded.
     */
    @Override
    public ApiResponse sendPost(HttpServletRequest httpServletRequest, MultipartFile file,
        Map<String, Object> requestParam) {
        ApiResponse response = new ApiResponse();
        String url = checkAndChangeUrl(httpServletRequest);
        AthenaBasicHttpRequestHead athenaBasicHttpRequestHead = AthenaBasicHttpRequestHead
            .BuilderAsaParam(AppRequestContext.getContextEntity());
        ResponseEntity<Map> responseEntity = httpService.doPost(
            url, athenaBasicHttpRequestHead, file, requestParam, Map.class);
        if (responseEntity == null || !responseEntity.getStatusCode().is2xxSuccessful()) {
            logger.debug("asa get message error");
            throw new ServiceException("asa get message error");
        }
        Map<String, Object> responseBody = responseEntity.getBody();
        if(responseBody != null) {
            response.setCode(String.valueOf(responseBody.get("code")));
            response.setMsg(String.valueOf(responseBody.get("msg")));
            response.setTraceId(String.valueOf(responseBody.get("traceId")));

            if (Objects.equals(0, responseBody.get("code"))) {
                response.setData(responseBody.get("data"));
            }
        }
       return response;
    }

    /**
     * Resolves a URL from the AdapterUrl annotation of a method higher on the stack. Index 0 is
     * getStackTrace, 1 this method, 2 its direct caller, and 3 that caller's caller, which is the
     * frame inspected.
     */
    public String getCurrentMethod() {
        try {
            // 获取当前调用方法名
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            String cuMethod = stackTraceElements[3].getMethodName();
            // 获取当前调用类的方法
            Class<?> cuclass = Class.forName(stackTraceElements[3].getClassName());
            Method[] methods = cuclass.getDeclaredMethods();
            // Matching is by name only, so with overloads the first method of that name carrying
            // AdapterUrl wins, and getDeclaredMethods gives no fixed order.
            for (Method method : methods) {
                if (method.getName().equals(cuMethod) && method.isAnnotationPresent(AdapterUrl.class)) {
                    AdapterUrl adapterUrl = method.getAnnotation(AdapterUrl.class);
                    return sysEnvConfig.getAsaUrl() + "/asa" + adapterUrl.url();
                }
            }
            logger.warn("adapterUrl not present");
        } catch (ClassNotFoundException e) {
            // Only a failed class lookup is turned into a ServiceException.
            throw new ServiceException("adapterUrl get url error");
        }
        // Without an annotated match the bare ASA base is returned, without the /asa segment.
        return sysEnvConfig.getAsaUrl();
    }

    /**
     * Builds the header set for the RestTemplate calls, and the url is used only for the tenant id
     * lookup.
     */
    public HttpHeaders processHeaders(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead,
                                      HttpServletRequest request) {

        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("digi-middleware-auth-app", sysEnvConfig.getAppToken());
        httpHeaders.set("digi-middleware-auth-user", athenaBasicHttpRequestHead.getUserToken());

        // The same user token is sent both as the middleware user header and as token.
        httpHeaders.set("token", athenaBasicHttpRequestHead.getUserToken());

        httpHeaders.set("client-agent", athenaBasicHttpRequestHead.getClientAgent());
        // Copied from the incoming request, so it is null when the caller sent no locale header.
        httpHeaders.set("locale", request.getHeader("locale"));
        String tenantId = httpServiceImpl.getTenantId(url, athenaBasicHttpRequestHead);
        // routerKey and digi-proxy-token are added only when their lookups return a non-empty
        // value.
        if (!(StringUtils.isEmpty(tenantId))) {
            httpHeaders.set("routerKey", tenantId);
        }
        String proxyToken = httpServiceImpl.getProxyToken(athenaBasicHttpRequestHead);
        if (!(StringUtils.isEmpty(proxyToken))) {
            httpHeaders.set("digi-proxy-token", proxyToken);
        }
        return httpHeaders;
    }

    /**
     * Sends any HTTP method to a caller-chosen path, and the path is validated before any URL is
     * built from it.
     */
    @Override
    public ApiResponse dispatch(HttpServletRequest request, AsaDispatchRequest asaDispatchRequest) {
        HttpMethod httpMethod = asaDispatchRequest.getHttpMethod();
        Map<String, Object> requestParam = asaDispatchRequest.getRequestParam();
        checkDispatchPath(asaDispatchRequest.getDispatchUrl());
        String dispatchUrl;
        // A blank target or exactly "asa" (case-sensitive) routes to the ASA base, and any other
        // value, such as "ASA" or "ania", routes to the ania base from AppContext.
        if (StringUtils.isBlank(asaDispatchRequest.getTarget()) || "asa".equals(asaDispatchRequest.getTarget())) {
            dispatchUrl = sysEnvConfig.getAsaUrl() + "/asa" + asaDispatchRequest.getDispatchUrl();
        } else {
            dispatchUrl = AppContext.getApiUrlSetting().getAniaUrl() + "/ania" + asaDispatchRequest.getDispatchUrl();
        }

        HttpHeaders httpHeader = new HttpHeaders(dispatchHeader(dispatchUrl, request, asaDispatchRequest));
        // Only POST gets a JSON content type, yet every method sends requestParam as the entity
        // body.
        if (httpMethod == HttpMethod.POST) {
            httpHeader.setContentType(MediaType.APPLICATION_JSON);
        }
        ResponseEntity<Map> responseEntity = asaRestTemplate.exchange(dispatchUrl, httpMethod,
                new HttpEntity(requestParam, httpHeader), Map.class);

        // Unlike the other methods, the success case is tested here and returns early, and
        // everything else falls through to the exception.
        if (responseEntity != null && responseEntity.getStatusCode().is2xxSuccessful()) {
            ApiResponse response = new ApiResponse();
            if(responseEntity.getBody() != null) {
                response.setCode(String.valueOf(responseEntity.getBody().get("code")));
                response.setMsg(String.valueOf(responseEntity.getBody().get("msg")));
                response.setTraceId(String.valueOf(responseEntity.getBody().get("traceId")));

                if (Objects.equals(0, responseEntity.getBody().get("code"))) {
                    response.setData(responseEntity.getBody().get("data"));
                }
            }
            return response;
        }

        logger.debug("aAdapterServiceImpl.dispatch error dispatchUrl:{}", dispatchUrl);
        throw new ServiceException("asa get message error");
    }

    /**
     * Rejects a path with any segment equal to ".." after normalising the text, so that encoded
     * and backslash forms are caught as well.
     */
    private void checkDispatchPath(String dispatchUrl) {
        if (dispatchUrl == null) {
            return;
        }
        // Query and fragment are cut off first, and lowercasing lets %2E and %2e match. For
        // example /a/%2E%2E\b becomes /a/../b, whose ".." segment throws, while /a/..b passes
        // because "..b" is not exactly "..".
        String path = StringUtils.substringBefore(StringUtils.substringBefore(dispatchUrl, "?"), "#")
                .toLowerCase(Locale.ROOT)
                .replace("%2e", ".")
                .replace("%2f", "/")
                .replace("%5c", "/")
                .replace("\\", "/");
        for (String segment : path.split("/")) {
            if ("..".equals(segment)) {
                throw new ServiceException("invalid dispatchUrl");
            }
        }
    }

    /**
     * Starts from the processHeaders set, then copies caller-listed headers from the incoming
     * request under the rules below, and HttpHeaders compares header names without regard to case.
     */
    public HttpHeaders dispatchHeader(String url, HttpServletRequest request, AsaDispatchRequest asaDispatchRequest) {
        AthenaBasicHttpRequestHead athenaHead = AthenaBasicHttpRequestHead.BuilderAsaParam(AppRequestContext.getContextEntity());
        HttpHeaders httpHeaders = processHeaders(url, athenaHead, request);

        List<String> headerKeys = asaDispatchRequest.getHeaderKeys();
        // A null key list is treated as empty. These headers are set after processHeaders, but a
        // listed key never replaces a header it set, nor supplies routerKey or digi-proxy-token.
        // Headers that are absent or empty on the incoming request are skipped.
        CollUtil.emptyIfNull(headerKeys).forEach(headerKey -> {
            if (httpHeaders.containsKey(headerKey) || "routerKey".equalsIgnoreCase(headerKey)
                    || "digi-proxy-token".equalsIgnoreCase(headerKey)) {
                return;
            }
            String headerValue = request.getHeader(headerKey);
            if (StrUtil.isNotEmpty(headerValue)) {
                httpHeaders.set(headerKey, headerValue);
            }
        });

        return httpHeaders;
    }
}
