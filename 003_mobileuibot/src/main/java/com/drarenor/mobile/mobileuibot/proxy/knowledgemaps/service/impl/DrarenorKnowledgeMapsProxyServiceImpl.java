/*
 * Proxies calls to the knowledge maps service, and every public method reduces to one POST through
 * the private post overloads. Arguments reach the wire in three ways. Loose parameters are packed
 * into a map by body(), under a head taken from the current request context. A
 * DrarenorAthenaApiRequest supplies its own head and payload map. A request DTO supplies locale,
 * token and tenant for a new head and is sent whole as the body. The reply is always read first as
 * a raw map through ANSWER. DrarenorAthenaApiResponse.responseOf then converts it to the type each
 * method names through a Jackson TypeReference.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectConfigQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionAddRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupAddOrUpdateDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupDeleteDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionRemoveRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataSubscriptionRequest;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionModel;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataSubscriptionModel;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsProject;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsSceneIntentionModel;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsTbbReport;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.UserIntegrity;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsActivityDefinition;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsDataViewQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsResponse;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsRuleQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsTagQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata.KnowledgeMapsActionMetadataQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.PcUiBotTmPageUIElements;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.stereotype.Service;

/**
 * The knowledge maps service (knowledge graph, tag system, data map): projects, reports, mechanisms,
 * activity definitions, data subscriptions and data collection. Each call posts its arguments to
 * the knowledge maps URL (already ending in /restful/service) plus a path named after the method;
 * the answer is {status, statusDescription, response}.
 */
@Service("drarenorKnowledgeMapsProxyService")
public class DrarenorKnowledgeMapsProxyServiceImpl implements DrarenorKnowledgeMapsProxyService {

    /**
     * Spring keeps the generic Map<String, Object> type through this anonymous subclass. One
     * instance serves every call, because conversion to each method's own type happens later in
     * responseOf.
     */
    private static final ParameterizedTypeReference<Map<String, Object>> ANSWER = new ParameterizedTypeReference<Map<String, Object>>() {
    };

    /**
     * Performs the actual POST; this class adds only the URL, the head and the JSON body.
     */
    @Autowired
    private HttpService httpService;

    @Override
    public List<KnowledgeMapsProject> getLaunchableProjects(String tenantId, String userId, String errByEmpty) {
        // Each method that takes loose parameters follows this shape. The head comes from the
        // current request with the tenant set to tenantId. body() pairs each parameter name with
        // its value, so the body here has the keys tenantId, userId and errByEmpty. The anonymous
        // TypeReference keeps List<KnowledgeMapsProject> at runtime for the conversion.
        return post("/getLaunchableProjects", head(tenantId), body("tenantId", tenantId, "userId", userId, "errByEmpty", errByEmpty),
                new TypeReference<List<KnowledgeMapsProject>>() {
                });
    }

    @Override
    public List<KnowledgeMapsTbbReport> getTbbReports(String tenantId, String userId, String errByEmpty) {
        // Same shape as getLaunchableProjects; only the path and the list element type differ.
        return post("/getTbbReports", head(tenantId), body("tenantId", tenantId, "userId", userId, "errByEmpty", errByEmpty),
                new TypeReference<List<KnowledgeMapsTbbReport>>() {
                });
    }

    @Override
    public Map<String, Object> getMechanismParamValue(String tenantId, String userId, String forwardId, String tagResultCode) {
        // Sends a single tagResultCode string. getMechanismCapabilityCode below sends a list under
        // the key tagResultCodes instead.
        return post("/getMechanismParamValue", head(tenantId), body("tenantId", tenantId, "userId", userId, "forwardId", forwardId, "tagResultCode", tagResultCode),
                new TypeReference<Map<String, Object>>() {
                });
    }

    @Override
    public List<Map<String, Object>> getMechanismCapabilityCode(String tenantId, String userId, String forwardId, List<String> tagResultCodes) {
        return post("/getMechanismCapabilityCode", head(tenantId), body("tenantId", tenantId, "userId", userId, "forwardId", forwardId, "tagResultCodes", tagResultCodes),
                new TypeReference<List<Map<String, Object>>>() {
                });
    }

    @Override
    public Map<String, Object> getVariableListSimple(String tenantId, String userId, String forwardId, List<String> variableNames) {
        return post("/getVariableListSimple", head(tenantId), body("tenantId", tenantId, "userId", userId, "forwardId", forwardId, "variableNames", variableNames),
                new TypeReference<Map<String, Object>>() {
                });
    }

    @Override
    public List<Map<String, Object>> getMechanismVariableList(String tenantId, String userId, String forwardId, JSONArray params) {
        // The fastjson JSONArray goes into the body map as one value, beside the string
        // parameters.
        return post("/getMechanismVariableList", head(tenantId), body("tenantId", tenantId, "userId", userId, "forwardId", forwardId, "params", params),
                new TypeReference<List<Map<String, Object>>>() {
                });
    }

    @Override
    public KnowledgeMapsActivityDefinition getActivityDefinition(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        // Methods that take a DrarenorAthenaApiRequest forward its head and payload map unchanged,
        // so the caller decides every header and body field.
        return post("/getActivityDefinition", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsActivityDefinition>() {
        });
    }

    @Override
    public KnowledgeMapsActivityDefinition getActivityDefinitionWithoutTaskId(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        // Differs from getActivityDefinition only in the path; the request is forwarded the same
        // way.
        return post("/getActivityDefinitionWithoutTaskId", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsActivityDefinition>() {
        });
    }

    @Override
    public KnowledgeMapsActivityDefinition getActivityDefinitionOfWorkbench(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        return post("/getActivityDefinitionOfWorkbench", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsActivityDefinition>() {
        });
    }

    @Override
    public PcUiBotTmPageUIElements getPageUIElement(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        // The answer is converted straight into PcUiBotTmPageUIElements rather than into a
        // knowledge maps model.
        return post("/getPageUIElement", drarenorAthenaApiRequest, new TypeReference<PcUiBotTmPageUIElements>() {
        });
    }

    @Override
    public List<KnowledgeMapsTagQueryResult> getTagQueryResult(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        return post("/getTagQueryResult", drarenorAthenaApiRequest, new TypeReference<List<KnowledgeMapsTagQueryResult>>() {
        });
    }

    @Override
    public KnowledgeMapsRuleQueryResult getRuleQueryResult(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        return post("/getRuleQueryResult", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsRuleQueryResult>() {
        });
    }

    @Override
    public Boolean getVariable(String tenantId, String userId, String variableName, String assignedContent) {
        // The reply is read as a Boolean through TypeReference<Boolean>. The four parameters
        // become four body entries, and assignedContent is sent as a plain string.
        return post("/getVariable", head(tenantId), body("tenantId", tenantId, "userId", userId, "variableName", variableName, "assignedContent", assignedContent),
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public Map<String, Object> getDeliveryDesignerMap(String tenantId, String schemaUrl) {
        // Only tenantId and schemaUrl go in the body; unlike most calls here, there is no userId.
        return post("/getDeliveryDesignerMap", head(tenantId), body("tenantId", tenantId, "schemaUrl", schemaUrl), new TypeReference<Map<String, Object>>() {
        });
    }

    @Override
    public Map<String, Object> executionEngine(String tenantId, String tagResultCode, String userId, List<Map<String, Object>> params) {
        // tagResultCode comes before userId in the parameter list. body() fills a HashMap, which
        // keeps no order, so the key names alone identify the values.
        return post("/executionEngine", head(tenantId), body("tenantId", tenantId, "tagResultCode", tagResultCode, "userId", userId, "params", params),
                new TypeReference<Map<String, Object>>() {
                });
    }

    @Override
    public KnowledgeMapsActionMetadataQueryResult actionMetadata(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        return post("/actionMetadata", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsActionMetadataQueryResult>() {
        });
    }

    @Override
    public UserIntegrity userIntegrityCheck(String sceneCode, String userId, String userName) {
        // Passes null to head(), so the tenant already in the request context is kept, and the
        // body carries no tenantId.
        return post("/userIntegrityCheck", head(null), body("sceneCode", sceneCode, "userId", userId, "userName", userName), new TypeReference<UserIntegrity>() {
        });
    }

    @Override
    public KnowledgeMapsDataViewQueryResult queryDataViewList(DrarenorAthenaApiRequest drarenorAthenaApiRequest) {
        return post("/queryDataViewList", drarenorAthenaApiRequest, new TypeReference<KnowledgeMapsDataViewQueryResult>() {
        });
    }

    @Override
    public List<Map<String, Object>> getDictByKey(String tenantId, String userId, String dictKey, String valueTypeKey) {
        return post("/getDictByKey", head(tenantId), body("tenantId", tenantId, "userId", userId, "dictKey", dictKey, "valueTypeKey", valueTypeKey),
                new TypeReference<List<Map<String, Object>>>() {
                });
    }

    @Override
    public List<KnowledgeMapsDataSubscriptionModel> queryDataSubscriptionList(DataSubscriptionRequest request) {
        // Calls that take a DTO build a new head from the DTO's locale, token and tenant instead
        // of the request context, and send the whole DTO as the body.
        return post("/queryDataSubscriptionList", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<List<KnowledgeMapsDataSubscriptionModel>>() {
                });
    }

    @Override
    public Boolean addDataSubscriptionConfig(DataSubscriptionRequest request) {
        // Add and remove share the DataSubscriptionRequest type and its head fields; only the path
        // tells the server which operation to run.
        return post("/addDataSubscriptionConfig", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public Boolean removeDataSubscriptionConfig(DataSubscriptionRequest request) {
        return post("/removeDataSubscriptionConfig", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public KnowledgeMapsDataSubscriptionModel singleDataSubscriptionConfig(String tenantId, String querySubscriptionId) {
        // Looks up one subscription by id under the context head, while the other subscription
        // calls take their head from the DTO.
        return post("/singleDataSubscriptionConfig", head(tenantId), body("tenantId", tenantId, "querySubscriptionId", querySubscriptionId),
                new TypeReference<KnowledgeMapsDataSubscriptionModel>() {
                });
    }

    @Override
    public List<KnowledgeMapsDataCollectionModel> queryDataCollectConfig(DataCollectConfigQueryDTO request) {
        return post("/queryDataCollectConfig", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<List<KnowledgeMapsDataCollectionModel>>() {
                });
    }

    @Override
    public KnowledgeMapsResponse addDataCollectConfig(DataCollectionAddRequest request) {
        // Returns the KnowledgeMapsResponse carrying status and statusDescription, where the
        // sibling collect-config calls return a Boolean.
        return post("/addDataCollectConfig", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<KnowledgeMapsResponse>() {
                });
    }

    @Override
    public Boolean removeDataCollectConfig(DataCollectionRemoveRequest request) {
        return post("/removeDataCollectConfig", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public List<KnowledgeMapsSceneIntentionModel> querySceneIntention(String tenantId, String userId) {
        return post("/querySceneIntention", head(tenantId), body("tenantId", tenantId, "userId", userId),
                new TypeReference<List<KnowledgeMapsSceneIntentionModel>>() {
                });
    }

    @Override
    public List<KnowledgeMapsSceneIntentionModel> querySceneIntentions(String tenantId, String userId) {
        // Sends the same body as querySceneIntention; the two differ only in the path.
        return post("/querySceneIntentions", head(tenantId), body("tenantId", tenantId, "userId", userId),
                new TypeReference<List<KnowledgeMapsSceneIntentionModel>>() {
                });
    }

    @Override
    public Boolean addOrUpdateDataCollectionGroup(DataCollectionGroupAddOrUpdateDTO request) {
        // The DTO is sent whole, so whether this adds or updates a group is decided by the DTO's
        // own fields on the server.
        return post("/addOrUpdateDataCollectionGroup", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public Boolean deleteDataCollectionGroup(DataCollectionGroupDeleteDTO request) {
        return post("/deleteDataCollectionGroup", head(request.getLocale(), request.getIamUserToken(), request.getTenantId()), request,
                new TypeReference<Boolean>() {
                });
    }

    @Override
    public String tenantVersion(String tenantId, String userId, String productType) {
        // The reply is read as a String through TypeReference<String>.
        return post("/tenantVersion", head(tenantId), body("tenantId", tenantId, "userId", userId, "productType", productType), new TypeReference<String>() {
        });
    }

    /**
     * Forwards the request's head and payload map to the main overload, so callers of this form
     * control both.
     */
    private <T> T post(String path, DrarenorAthenaApiRequest request, TypeReference<T> type) {
        return post(path, request.getRequestHead(), request.getBodyPayloadMap(), type);
    }

    private <T> T post(String path, AthenaBasicHttpRequestHead head, Object body, TypeReference<T> type) {
        // The path is appended directly after the configured URL, so it must begin with a slash,
        // as every path in this class does.
        String url = AppContext.getApiUrlSetting().getKnowledgeMapsUrl() + path;
        // Serializes the body to JSON before sending, then hands the raw map reply and the wanted
        // type to responseOf and returns its result as it is.
        return DrarenorAthenaApiResponse.responseOf(httpService.doPost(url, head, JsonUtil.javaObjectToJsonString(body), ANSWER), type);
    }

    /**
     * Pairs alternating arguments into a map: even positions are keys and odd positions are
     * values. For example, body("tenantId", "t1", "userId", "u1") gives {tenantId=t1, userId=u1}.
     * An odd count throws ArrayIndexOutOfBoundsException at i + 1, and a non-String key throws
     * ClassCastException. A repeated key keeps its last value, and null values are stored.
     */
    private static Map<String, Object> body(Object... keysAndValues) {
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }

    /**
     * Builds a head from explicit values instead of the request context. The first constructor
     * argument is always the literal "mobileplatform".
     */
    private static AthenaBasicHttpRequestHead head(String locale, String token, String tenantId) {
        return new AthenaBasicHttpRequestHead("mobileplatform", locale, token, tenantId);
    }

    /**
     * The current request's head, for the tenant given when there is one.
     */
    private static AthenaBasicHttpRequestHead head(String tenantId) {
        // Starts from the head that BuilderAsaParam derives from the current request context
        // entity.
        AthenaBasicHttpRequestHead head = AthenaBasicHttpRequestHead.BuilderAsaParam(AppRequestContext.getContextEntity());
        // A null tenantId, as userIntegrityCheck passes, leaves the context's tenant in place; any
        // other value replaces it on this head.
        if (tenantId != null) {
            head.setTenantId(tenantId);
        }
        return head;
    }
}
