/*
 * Wraps the HTTP calls to the AUDC service, whose base address is read from AppContext's API URL
 * setting on every call. Each public method builds a path with query parameters or a JSON body
 * map, then goes through the private get or post. Those attach a header from head carrying the
 * token and locale, read the raw answer as a string-keyed map, and hand it to
 * DrarenorAthenaApiResponse.responseOf with a Jackson type token for the payload. The three
 * boolean saves treat any payload other than TRUE as false.
 */
package com.drarenor.mobile.mobileuibot.proxy.audc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTmData;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAtmcGroupRecord;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcActivityAccessible;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcUserTrack;
import com.drarenor.mobile.mobileuibot.proxy.audc.model.DrarenorAudcWorkbench;
import com.drarenor.mobile.mobileuibot.proxy.audc.service.DrarenorAudcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotUserDefinedCenterMetadataResult;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/**
 * AUDC, the user data centre behind the gateway: accessible activities, user settings (group,
 * module, order and field sequence) and user tracks. The answer is {status, statusDescription, response}.
 * The encrypted GP token or the login token goes as the user token.
 */
@Service("drarenorAudcProxyServiceImpl")
public class DrarenorAudcProxyServiceImpl implements DrarenorAudcProxyService {

    /**
     * One Spring type token shared by both get and post, so every raw answer is read as a
     * string-keyed map before the payload is converted; the empty anonymous subclass is what keeps
     * the generic Map type available at run time.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    /**
     * Does the actual HTTP exchange and is used only through get and post.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public List<DrarenorAudcActivityAccessible> getAccessibleList(String encryptedGpToken, String targetCloud, String targetTenantSid, List<String> fronts,
                                                                 int timeSamp, String language) {
        // The keys are the names AUDC reads; timeSamp is boxed from the int, and fronts becomes a
        // JSON array once post serialises the map.
        Map<String, Object> body = new HashMap<>();
        body.put("targetCloud", targetCloud);
        body.put("targetTenantSid", targetTenantSid);
        body.put("fronts", fronts);
        body.put("timeSamp", timeSamp);
        return post(API_PREFIX + "/activity/accessible/list", encryptedGpToken, language, body, new TypeReference<List<DrarenorAudcActivityAccessible>>() {
        });
    }

    @Override
    public List<DrarenorAtmcTmData> getTmDataList(String encryptedGpToken, String targetCloud, String targetTenantSid, String typeCode) {
        // Tenant data goes through the AMTC prefix with no locale, unlike the activity call;
        // typeCode is passed through unchanged.
        return get(AMTC_API_PREFIX + "/tmdata/list?targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid + "&typeCode=" + typeCode,
                encryptedGpToken, null, new TypeReference<List<DrarenorAtmcTmData>>() {
                });
    }

    @Override
    public List<DrarenorAtmcTmData> getBasicDataList(String encryptedGpToken, String targetCloud, String targetTenantSid, String dataCodeEncrypt) {
        // Same prefix and result type as getTmDataList, but the dataCodeEncrypt argument is sent
        // as given under the query name dataCode.
        return get(AMTC_API_PREFIX + "/basicdata/list?targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid + "&dataCode=" + dataCodeEncrypt,
                encryptedGpToken, null, new TypeReference<List<DrarenorAtmcTmData>>() {
                });
    }

    @Override
    public DrarenorAudcWorkbench getWorkbenchList(String encryptedGpToken, String targetCloud, String targetTenantSid, String menuId) {
        // The payload is a single object, not a list: the menu id plus its workbenches as loose
        // maps.
        return get(API_PREFIX + "/workbench/list?targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid + "&menuId=" + menuId,
                encryptedGpToken, null, new TypeReference<DrarenorAudcWorkbench>() {
                });
    }

    @Override
    public JSONObject getOrderConditionsByUser(String encryptedGpToken, String sid, String targetCloud, String targetTenantSid, String menuId, String accountId) {
        // The payload stays a fastjson JSONObject because no fixed type is given for order
        // conditions; sid and accountId both go in the query.
        return get(API_PREFIX + "/order/conditions?sid=" + sid + "&targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid + "&menuId=" + menuId
                + "&accountId=" + accountId, encryptedGpToken, null, new TypeReference<JSONObject>() {
        });
    }

    @Override
    public List<PcUiBotUserDefinedCenterMetadataResult> getFieldsSeqByUser(String encryptedGpToken, String sid, String targetCloud, String targetTenantSid,
                                                                           String menuId, String accountId) {
        // Like the order read, this passes the encrypted GP token and no locale.
        return get(API_PREFIX + "/fields/seq?sid=" + sid + "&targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid + "&menuId=" + menuId
                + "&accountId=" + accountId, encryptedGpToken, null, new TypeReference<List<PcUiBotUserDefinedCenterMetadataResult>>() {
        });
    }

    @Override
    public List<DrarenorAtmcGroupRecord> getGroupRecord(String loginToken, String appToken, String language) {
        // Same path as groupRecord but without the domain parameter; here the login token, not the
        // GP token, is the user token.
        return get(VISIT_API_PREFIX + "/group/record?appToken=" + appToken, loginToken, language, new TypeReference<List<DrarenorAtmcGroupRecord>>() {
        });
    }

    @Override
    public List<DrarenorAtmcGroupRecord> groupRecord(String loginToken, String domain, String appToken, String language) {
        // Adds domain ahead of appToken; the answer maps to the same group record list.
        return get(VISIT_API_PREFIX + "/group/record?domain=" + domain + "&appToken=" + appToken, loginToken, language,
                new TypeReference<List<DrarenorAtmcGroupRecord>>() {
                });
    }

    @Override
    public boolean saveSwitchGroupRecord(String loginToken, String domain, String ip, String language, String menuData) {
        // menuData is a String, so it goes out as one JSON string value rather than as nested
        // JSON.
        Map<String, Object> body = new HashMap<>();
        body.put("domain", domain);
        body.put("ip", ip);
        body.put("menuData", menuData);
        // Boolean.TRUE.equals turns a null or false payload into false, so a missing answer never
        // throws on unboxing.
        return Boolean.TRUE.equals(post(VISIT_API_PREFIX + "/group/record/save", loginToken, language, body, new TypeReference<Boolean>() {
        }));
    }

    @Override
    public Map<String, Object> getModuleInfo(String loginToken, String domain, String appToken, String language) {
        // Module info comes back as an untyped map, the same shape saveModuleInfo sends.
        return get(VISIT_API_PREFIX + "/module/info?domain=" + domain + "&appToken=" + appToken, loginToken, language, new TypeReference<Map<String, Object>>() {
        });
    }

    @Override
    public boolean saveModuleInfo(String loginToken, String domain, String appToken, Map<String, Object> moduleInfo) {
        // Unlike saveSwitchGroupRecord, appToken travels in the body rather than the query, and no
        // locale is sent.
        Map<String, Object> body = new HashMap<>();
        body.put("domain", domain);
        body.put("appToken", appToken);
        body.put("moduleInfo", moduleInfo);
        return Boolean.TRUE.equals(post(VISIT_API_PREFIX + "/module/info/save", loginToken, null, body, new TypeReference<Boolean>() {
        }));
    }

    @Override
    public boolean saveUserTrack(List<DrarenorAudcUserTrack> trackList, String sid, String targetCloud, String targetTenantSid) {
        // Both the token and the locale are null here, so the header carries neither; the track
        // list itself is the body and serialises to a JSON array, while sid, cloud and tenant go
        // in the query.
        return Boolean.TRUE.equals(post(USER_API_PREFIX + "/save?sid=" + sid + "&targetCloud=" + targetCloud + "&targetTenantSid=" + targetTenantSid,
                null, null, trackList, new TypeReference<Boolean>() {
                }));
    }

    private <T> T get(String path, String token, String language, TypeReference<T> type) {
        // The path is appended to the AUDC base address; the answer is always read through ANSWER
        // before responseOf converts it.
        return DrarenorAthenaApiResponse.responseOf(httpService.doGet(AppContext.getApiUrlSetting().getAudcUrl() + path, head(token, language), ANSWER), type);
    }

    private <T> T post(String path, String token, String language, Object body, TypeReference<T> type) {
        // Whatever the body is, a map, a list or anything else, it is turned into a JSON string
        // here before the request.
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(AppContext.getApiUrlSetting().getAudcUrl() + path, head(token, language), JsonUtil.javaObjectToJsonString(body), ANSWER), type);
    }

    /**
     * A fresh header is built for each call; a null token or language is set as is, which is how
     * saveUserTrack and the locale-free calls reach here.
     */
    private static AthenaBasicHttpRequestHead head(String token, String language) {
        AthenaBasicHttpRequestHead head = new AthenaBasicHttpRequestHead();
        head.setUserToken(token);
        head.setLocale(language);
        return head;
    }
}
