/*
 * Wraps the EOC HTTP API for staff, departments, the organisation tree and the company, factory
 * and area lists. Each public method builds a path with its query string, url() puts the EOC base
 * URL from AppContext and the /api/eoc/v2 prefix in front of it, and head() makes a new request
 * head holding the caller's token. Most calls go through get(), which sends a GET, reads the body
 * as an untyped map (ANSWER) and lets DrarenorAthenaApiResponse.responseOf turn it into the type
 * named by the method's TypeReference. The parameter search and addOrUpdateEocEmp send a JSON body
 * by POST instead. The injected HttpService is the only state.
 */
package com.drarenor.mobile.mobileuibot.proxy.eoc.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.DrarenorEocAddUpdateEmp;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocDeptPersonResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocDeptResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocOrg;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPerson;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonInfo;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonResponse;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocProxyUserResult;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.DrarenorEocProxyService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * The EOC employee centre: staff, departments, the organisation tree, companies, factories and areas.
 * Each call carries the user's token; the answer is {status, statusDescription, response}.
 */
@Service("drarenorEocProxyServiceImpl")
public class DrarenorEocProxyServiceImpl implements DrarenorEocProxyService {

    /**
     * Goes between the configured EOC base URL and every path, so /emp/list is requested as the
     * base URL followed by /api/eoc/v2/emp/list.
     */
    private static final String API_PREFIX = "/api/eoc/v2";

    /**
     * Every HTTP call first reads the answer body as an untyped map. Each method's own
     * TypeReference then produces the typed result through responseOf, so this one constant serves
     * all calls.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    @Autowired
    private HttpService httpService;

    /**
     * Query values are concatenated as they are. For example, pageNo 1, pageSize 20 and like "ab"
     * give /emp/list?pageNum=1&pageSize=20&like=ab, and a null like appears as the text null.
     */
    @Override
    public EocPersonResponse getPersonList(String token, int pageNo, int pageSize, String like) {
        return get(token, "/emp/list?pageNum=" + pageNo + "&pageSize=" + pageSize + "&like=" + like, new TypeReference<EocPersonResponse>() {
        });
    }

    /**
     * Has the same query shape as getPersonList but targets /emp/simple/list, and reads the answer
     * into the same EocPersonResponse type.
     */
    @Override
    public EocPersonResponse getSimplePersonList(String token, int pageNo, int pageSize, String like) {
        return get(token, "/emp/simple/list?pageNum=" + pageNo + "&pageSize=" + pageSize + "&like=" + like, new TypeReference<EocPersonResponse>() {
        });
    }

    @Override
    public EocPersonResponse getSimplePersonListByParams(String token, int pageNo, int pageSize, Map<String, Object> params) {
        // Only paging goes in the query string here. The filter map replaces the like parameter
        // and travels as the POST body.
        String url = url("/emp/simple/list?pageNum=" + pageNo + "&pageSize=" + pageSize);
        // params is serialised to JSON for the body. The raw map answer is then converted to
        // EocPersonResponse in the same way as the GET calls.
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(url, head(token), JsonUtil.javaObjectToJsonString(params), ANSWER), new TypeReference<EocPersonResponse>() {
        });
    }

    @Override
    public EocDeptResponse getEocDeptList(String token, int pageNo, int pageSize) {
        // Pages through departments only; no filter text is sent.
        return get(token, "/dept/list?pageNum=" + pageNo + "&pageSize=" + pageSize, new TypeReference<EocDeptResponse>() {
        });
    }

    @Override
    public EocDeptPersonResponse getEocDeptPersonList(String token, String deptId, int pageNo, int pageSize) {
        // deptId is placed first in the query, before the two paging values.
        return get(token, "/dept/emp/list?deptId=" + deptId + "&pageNum=" + pageNo + "&pageSize=" + pageSize, new TypeReference<EocDeptPersonResponse>() {
        });
    }

    /**
     * The argument order differs from the two-argument overload: employee number first, token
     * second. The tier value is passed through to the query unchanged.
     */
    @Override
    public EocPersonInfo getEocPersonInfo(String empNo, String akToken, int tier) {
        return get(akToken, "/emp/info?empNo=" + empNo + "&tier=" + tier, new TypeReference<EocPersonInfo>() {
        });
    }

    /**
     * Reads /emp rather than /emp/info, so the answer is bound to EocPerson instead of
     * EocPersonInfo.
     */
    @Override
    public EocPerson getEocInfo(String akToken, String empNo) {
        return get(akToken, "/emp?empNo=" + empNo, new TypeReference<EocPerson>() {
        });
    }

    /**
     * This is the two-argument form that getName and getEocId use. Here the token comes first,
     * unlike the three-argument overload.
     */
    @Override
    public EocPersonInfo getEocPersonInfo(String akToken, String empNo) {
        return get(akToken, "/emp/info?empNo=" + empNo, new TypeReference<EocPersonInfo>() {
        });
    }

    @Override
    public String getName(String token, String empNo) {
        // Each helper makes its own request, so calling getName and then getEocId fetches the same
        // person twice.
        EocPersonInfo info = getEocPersonInfo(token, empNo);
        // A missing answer gives null instead of a NullPointerException on getName.
        return info == null ? null : info.getName();
    }

    @Override
    public String getEocId(String token, String empNo) {
        EocPersonInfo info = getEocPersonInfo(token, empNo);
        return info == null ? null : info.getEocId();
    }

    /**
     * Company, factory and area rows come back as untyped maps, one map per row, because no model
     * class is bound to them.
     */
    @Override
    public List<Map<String, Object>> getCompany(String token) {
        return get(token, "/company/list", new TypeReference<List<Map<String, Object>>>() {
        });
    }

    @Override
    public List<Map<String, Object>> getFactory(String token) {
        return get(token, "/factory/list", new TypeReference<List<Map<String, Object>>>() {
        });
    }

    @Override
    public List<Map<String, Object>> getArea(String token) {
        return get(token, "/area/list", new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * Returns the boxed Boolean from responseOf as it is. Unlike addOrUpdateEocEmp, a missing
     * value is not turned into false.
     */
    @Override
    public Boolean isDeptDirector(String akToken, String empNo) {
        return get(akToken, "/emp/dept/director?empNo=" + empNo, new TypeReference<Boolean>() {
        });
    }

    @Override
    public List<EocProxyUserResult.EocProxyUser> getProxyTargetUsers(String empNo, String akToken) {
        // The agent/target path is keyed by employee number. The answer is a wrapper whose list
        // holds the users acted for.
        EocProxyUserResult result = get(akToken, "/emp/agent/target?empNo=" + empNo, new TypeReference<EocProxyUserResult>() {
        });
        // Returns null when the wrapper is missing; otherwise returns the wrapper's list, which
        // may itself be null.
        return result == null ? null : result.getList();
    }

    @Override
    public boolean addOrUpdateEocEmp(String akToken, String tenantId, String empNo, DrarenorEocAddUpdateEmp drarenorEocAddUpdateEmp) {
        // A new head is built for each call, so setting the tenant here does not affect other
        // requests.
        AthenaBasicHttpRequestHead head = head(akToken);
        // This is the only call that adds a tenant id; every other method sends just the user
        // token.
        head.setTenantId(tenantId);
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url("/emp/addOrUpdate?empNo=" + empNo), head,
                JsonUtil.javaObjectToJsonString(drarenorEocAddUpdateEmp), ANSWER);
        // Boolean.TRUE.equals turns a null or false answer into false, so the primitive return
        // never fails on unboxing.
        return Boolean.TRUE.equals(DrarenorAthenaApiResponse.responseOf(entity, new TypeReference<Boolean>() {
        }));
    }

    @Override
    public EocOrg getEocOrgTree(String token) {
        return get(token, "/org/tree", new TypeReference<EocOrg>() {
        });
    }

    /**
     * Every GET takes this path: the URL comes from url(), the head from head(), and the answer is
     * read as ANSWER and then converted to T.
     */
    private <T> T get(String token, String path, TypeReference<T> type) {
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(url(path), head(token), ANSWER), type);
    }

    private static String url(String path) {
        // The base URL is read from AppContext on every call, so a changed setting takes effect on
        // the next request.
        return AppContext.getApiUrlSetting().getEocUrl() + API_PREFIX + path;
    }

    private static AthenaBasicHttpRequestHead head(String token) {
        // Only the user token is set. Callers that need more, such as a tenant id, add it to the
        // returned head.
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(token);
        return head;
    }
}
