/*
 * Sends outbound HTTP calls through an injected RestTemplate and turns an HTTP 401 reply into an
 * exception with a localized message. Each do* method first builds headers, and for uploads a
 * multipart body, from the request-head object it is given. The tenant id and proxy token used in
 * those headers are read from that head, then from AppRequestContext. The method then calls
 * exchange and finally passes the response to checkResponse. Headers are always built before the
 * call and the check always runs after it. The only shared state is the three injected beans.
 */
package com.drarenor.mobile.mobileuibot.common.http.impl;

import com.drarenor.mobile.mobileuibot.cache.JvmCache;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.exception.ServiceException;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.enums.AthenaCheckApiEnum;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@Service("httpService")
public class HttpServiceImpl implements HttpService {
    private static final Logger logger = LoggerFactory.getLogger(HttpServiceImpl.class);

    /**
     * Supplies the app token that every Athena-style header set carries in
     * digi-middleware-auth-app.
     */
    @Autowired
    private SysEnvConfig sysEnvConfig;

    @Autowired
    private RestTemplate restTemplate;

    /**
     * Holds the switch read by getTenantId that decides whether a missing tenant id for a listed
     * API raises an error or is just left out.
     */
    @Autowired
    private JvmCache jvmCache;

    /**
     * 组装athenaBasicHttpRequestHead头文件参数
     *
     * @param athenaBasicHttpRequestHead athenaBasicHttpRequestHead
     * @return 头文件
     */
    private HttpHeaders processHeaders(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead) {
        // The fixed headers are copied from the head as they are, while routerKey,
        // digi-proxy-token, accept-language and traceId are added only when a non-empty value is
        // found.
        HttpHeaders httpHeaders = new HttpHeaders();
        //http header --- appToken
        httpHeaders.set("digi-middleware-auth-app", sysEnvConfig.getAppToken());
        httpHeaders.set("digi-middleware-auth-user", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("token", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("client-agent", athenaBasicHttpRequestHead.getClientAgent());
        httpHeaders.set("locale", athenaBasicHttpRequestHead.getLocale());
        httpHeaders.set("m-device-type", athenaBasicHttpRequestHead.getDeviceType());
        httpHeaders.set("m-device-id", athenaBasicHttpRequestHead.getDeviceId());
        httpHeaders.set("m-source", athenaBasicHttpRequestHead.getSourceFrom());
        httpHeaders.set("digi-middleware-device-id", athenaBasicHttpRequestHead.getIamDeviceId());

        //用户租户ID，头部传入routerKey
        String tenantId = this.getTenantId(url, athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(tenantId)) {
            httpHeaders.set("routerKey", tenantId);
        }

        //转发代理标识
        String proxyToken = this.getProxyToken(athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(proxyToken)) {
            httpHeaders.set("digi-proxy-token", proxyToken);
        }
        /* accept-language国际化*/
        if (StringUtils.hasLength(athenaBasicHttpRequestHead.getAcceptLanguage())) {
            httpHeaders.set("accept-language", athenaBasicHttpRequestHead.getAcceptLanguage());
        } else if (StringUtils.hasLength(athenaBasicHttpRequestHead.getLocale())) {
            httpHeaders.set("accept-language", athenaBasicHttpRequestHead.getLocale().replace("_", "-"));
        }

        /*APM traceId增加*/
        try {
            String traceId = TraceIdUtil.get();
            if (org.apache.commons.lang3.StringUtils.isNotBlank(traceId)) {
                httpHeaders.set("traceId", traceId);
            }
        } catch (Exception e) {
            logger.error("getTraceIdEx", e);
        }

        return httpHeaders;
    }

    /**
     * 组装athenaBasicHttpRequestHead头文件参数
     *
     * @param athenaBasicHttpRequestHead athenaBasicHttpRequestHead
     * @return 头文件
     */
    private HttpEntity<MultiValueMap<String, Object>> processFileHeaders(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead,
                                                                         MultipartFile file, Map<String, ?> requestParam) {
        // The single-file multipart variant sets only the auth, token, client-agent, locale,
        // routerKey and proxy headers; device, accept-language and traceId headers are not added
        // here.
        HttpHeaders httpHeaders = new HttpHeaders();
        // Multipart content type makes RestTemplate write the MultiValueMap body as form parts
        // rather than as a plain object.
        httpHeaders.setContentType(MediaType.MULTIPART_FORM_DATA);
        //http header --- appToken
        httpHeaders.set("digi-middleware-auth-app", sysEnvConfig.getAppToken());
        httpHeaders.set("digi-middleware-auth-user", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("token", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("client-agent", athenaBasicHttpRequestHead.getClientAgent());
        httpHeaders.set("locale", athenaBasicHttpRequestHead.getLocale());

        //用户租户ID，头部传入routerKey
        String tenantId = this.getTenantId(url, athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(tenantId)) {
            httpHeaders.set("routerKey", tenantId);
        }

        //转发代理标识
        String proxyToken = this.getProxyToken(athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(proxyToken)) {
            httpHeaders.set("digi-proxy-token", proxyToken);
        }

        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // The file is dereferenced without a null check, so callers must pass one; its Resource is
        // sent as the part named "file".
        body.add("file", file.getResource());
        // Every map entry becomes an extra form part next to the file; a null map sends the file
        // alone.
        if (requestParam != null) {
            for (Map.Entry<String, ?> entry : requestParam.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        return new HttpEntity<>(body, httpHeaders);
    }


    /**
     * 组装athenaBasicHttpRequestHead头文件参数
     *
     * @param athenaBasicHttpRequestHead athenaBasicHttpRequestHead
     * @return 头文件
     */
    private HttpEntity<MultiValueMap<String, Object>> processFileRequest(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead,
                                                                         List<MultipartFile> files, Map<String, ?> requestParam) {
        // Same headers as processFileHeaders, but takes a list of files and tolerates a null list.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.MULTIPART_FORM_DATA);
        //http header --- appToken
        httpHeaders.set("digi-middleware-auth-app", sysEnvConfig.getAppToken());
        httpHeaders.set("digi-middleware-auth-user", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("token", athenaBasicHttpRequestHead.getUserToken());
        httpHeaders.set("client-agent", athenaBasicHttpRequestHead.getClientAgent());
        httpHeaders.set("locale", athenaBasicHttpRequestHead.getLocale());

        //用户租户ID，头部传入routerKey
        String tenantId = this.getTenantId(url, athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(tenantId)) {
            httpHeaders.set("routerKey", tenantId);
        }

        //转发代理标识
        String proxyToken = this.getProxyToken(athenaBasicHttpRequestHead);
        if (StringUtils.hasLength(proxyToken)) {
            httpHeaders.set("digi-proxy-token", proxyToken);
        }

        MultiValueMap<String, Object> body = new LinkedMultiValueMap<>();
        // Each file is added under the same part name "files", so the server receives a repeated
        // part in list order; a null list yields no file parts, only the parameters.
        if (files != null) {
            for (MultipartFile file : files) {
                body.add("files", file.getResource());
            }
        }
        if (requestParam != null) {
            for (Map.Entry<String, ?> entry : requestParam.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        return new HttpEntity<>(body, httpHeaders);
    }


    /**
     * 获取tenantId
     *
     * @param url                        http接口地址
     * @param athenaBasicHttpRequestHead athenaBasicHttpRequestHead
     * @return String
     */
    public String getTenantId(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead) {
        //取athenaBasicHttpRequestHead中的值
        String tenantId = athenaBasicHttpRequestHead.getTenantId();
        // Lookup order is the head first, then the request-wide context; only when both are empty
        // does the API switch and URL check decide between null and an exception.
        if (StringUtils.hasLength(tenantId)) {
            return tenantId;
        }
        //取全局上下文中的值
        tenantId = AppRequestContext.getContextEntity().getTenantId();
        if (StringUtils.hasLength(tenantId)) {
            return tenantId;
        } else {
            // BooleanUtils.isFalse is true only for Boolean.FALSE, so a null switch counts as on
            // and the URL check still runs.
            if (BooleanUtils.isFalse(this.jvmCache.getAthenaApiSwitch())) {
                return null;
            }
            //传入的URL不在需校验的接口中，则返回null
            if (!AthenaCheckApiEnum.isExist(url)) {
                return null;
            }
            //需要确保传入tenantId的接口，不传则抛出异常
            throw new ServiceException("API request header tenantId is empty! url：" + url);
        }

    }

    /**
     * 获取proxyToken
     *
     * @param athenaBasicHttpRequestHead athenaBasicHttpRequestHead
     * @return String
     */
    public String getProxyToken(AthenaBasicHttpRequestHead athenaBasicHttpRequestHead) {
        //取athenaBasicHttpRequestHead中的值
        String proxyToken = athenaBasicHttpRequestHead.getProxyToken();
        // Same two-level fallback as the tenant id, but it never throws: when both the head and
        // the context are empty it returns null and no proxy header is set.
        if (StringUtils.hasLength(proxyToken)) {
            return proxyToken;
        }
        //取全局上下文中的值
        proxyToken = AppRequestContext.getContextEntity().getProxyToken();
        if (StringUtils.hasLength(proxyToken)) {
            return proxyToken;
        }

        return null;
    }

    /**
     * 组装digiwhale请求头
     * @param digiwhaleBasicHttpRequestHead 请求头参数对象
     * @return 请求头
     */
    private HttpHeaders processHeaders(DigiwhaleBasicHttpRequestHead digiwhaleBasicHttpRequestHead) {
        // Headers built from this head contain only Authorization, with no tenant, proxy, locale
        // or trace headers.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.set("Authorization", digiwhaleBasicHttpRequestHead.getAuthorization());
        return httpHeaders;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, Class<T> clazz) {
        // Sends no headers and no body; the check always uses the fixed "zh_CN" locale because no
        // head is available.
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, HttpEntity.EMPTY, clazz);
        this.checkResponse(url, responseEntity, "zh_CN");
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, ParameterizedTypeReference<T> responseType) {
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, HttpEntity.EMPTY, responseType);
        this.checkResponse(url, responseEntity, "zh_CN");
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, Map<String, ?> uriVariables, Class<T> clazz) {
        // GET carries a null body; the map only fills URI template placeholders in the url.
        HttpEntity<String> requestEntity = new HttpEntity<>(null,
                processHeaders(url, athenaBasicHttpRequestHead));

        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, requestEntity, clazz, uriVariables);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, Map<String, ?> uriVariables, ParameterizedTypeReference<T> responseType) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null,
                processHeaders(url, athenaBasicHttpRequestHead));

        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, requestEntity, responseType, uriVariables);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, DigiwhaleBasicHttpRequestHead digiwhaleBasicHttpRequestHead, Map<String, ?> uriVariables, Class<T> clazz) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null,
                processHeaders(digiwhaleBasicHttpRequestHead));

        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, requestEntity, clazz, uriVariables);
        // The locale comes from the "locale" entry of uriVariables, so the map must be non-null;
        // if the entry is missing, checkResponse falls back to zh_CN, and a non-String value fails
        // the cast.
        this.checkResponse(url, responseEntity, (String) uriVariables.get("locale"));
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doGet(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, ParameterizedTypeReference<T> responseType) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null,
                processHeaders(url, athenaBasicHttpRequestHead));

        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.GET, requestEntity, responseType);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, Map<String, ?> uriVariables, Class<T> clazz) {
        // POST with a null body; the map is used only for URI template expansion, not as form
        // data.
        HttpEntity<String> requestEntity = new HttpEntity<>(null, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz, uriVariables);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, String bodyPayload, Class<T> clazz) {
        // The string is sent as the body as it is; no Content-Type is set here, so the choice is
        // left to RestTemplate's converters.
        HttpEntity<String> requestEntity = new HttpEntity<>(bodyPayload, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, String bodyPayload, ParameterizedTypeReference<T> responseType) {
        HttpEntity<String> requestEntity = new HttpEntity<>(bodyPayload, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, Map<String, ?> uriVariables, ParameterizedTypeReference<T> responseType) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType, uriVariables);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, ParameterizedTypeReference<T> responseType) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, Class<T> clazz) {
        HttpEntity<String> requestEntity = new HttpEntity<>(null, processHeaders(url, athenaBasicHttpRequestHead));
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @SneakyThrows
    public void checkResponse(String url, ResponseEntity responseEntity, String locale) {
        // Any URL containing the OAuth token path skips the check entirely, so even a 401 from it
        // is returned to the caller unchanged.
        if (url.contains("/oauth/oauth/token")) {
            return;
        }
        // Only 401 is handled; every other status, including other error codes, passes through and
        // the response is returned as is.
        HttpStatus httpStatus = responseEntity.getStatusCode();
        if (httpStatus == HttpStatus.UNAUTHORIZED) {
            // An empty or null locale, such as a missing "locale" URI variable, defaults to zh_CN
            // before the text lookup.
            if (!StringUtils.hasLength(locale)) {
                locale = "zh_CN";
            }
            // Default login-expired text; it is also the key passed to LocaleUtil, and it is
            // replaced only for the login endpoint.
            String text = "登录过期";
            if (url.contains("/api/iam/v2/identity/login")) {
                try {
                    // The login endpoint's body is read as a map and its errorMessage replaces the
                    // default text; a parse failure or a non-string value is swallowed and the
                    // default stays.
                    Map<String, Object> bodyMap = JsonUtil.objectToJavaObject(responseEntity.getBody(), new TypeReference<Map<String, Object>>() {
                    });
                    text = (String) bodyMap.getOrDefault("errorMessage", "登录过期");
                } catch (Exception ignored) {
                }
            }
            //指定错误码时不抛异常
            if(url.contains("/identity/token/analyze")){
                try {
                    // For the token analyze endpoint, error codes 21006 and 21008 make the method
                    // return silently, so the caller gets the 401 response itself; any other code,
                    // a missing code (which defaults to ""), or a parse failure falls through to
                    // the throw.
                    Map<String, Object> bodyMap = JsonUtil.objectToJavaObject(responseEntity.getBody(), new TypeReference<Map<String, Object>>() {
                    });
                    String errorCode = (String) bodyMap.getOrDefault("errorCode", "");
                    if(Arrays.asList("21006","21008").contains(errorCode)){
                        return;
                    }
                } catch (Exception ignored) {
                }
            }
            // Whatever text was chosen, the server message or the default, is used as the lookup
            // key, and the localized result becomes the exception message.
            throw new Exception(LocaleUtil.getMobileTextByKey(locale, text));
        }

    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, ParameterizedTypeReference<T> responseType) {
        // POST with no headers and no body, checked with the fixed zh_CN locale like the
        // header-less GETs.
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, HttpEntity.EMPTY, responseType);
        this.checkResponse(url, responseEntity, "zh_CN");
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, MultipartFile file, Map<String, ?> uriVariables, Class<T> clazz) {
        // The map named uriVariables is passed as form parameters of the multipart body, not for
        // URI expansion; this exchange call takes no variables argument.
        HttpEntity<MultiValueMap<String, Object>> requestEntity = processFileHeaders(url, athenaBasicHttpRequestHead, file, uriVariables);
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }

    @Override
    public <T> ResponseEntity<T> doPost(String url, AthenaBasicHttpRequestHead athenaBasicHttpRequestHead, List<MultipartFile> files, Map<String, ?> requestParam, ParameterizedTypeReference<T> responseType) {
        // Multi-file upload: the files go under the repeated "files" part and requestParam adds
        // form fields, then the usual 401 check runs with the head's locale.
        HttpEntity<MultiValueMap<String, Object>> requestEntity = processFileRequest(url, athenaBasicHttpRequestHead, files, requestParam);
        ResponseEntity<T> responseEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, responseType);
        this.checkResponse(url, responseEntity, athenaBasicHttpRequestHead.getLocale());
        return responseEntity;
    }
}
