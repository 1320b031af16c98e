package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service;

import com.alibaba.fastjson.JSONArray;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectConfigQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionAddRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupAddOrUpdateDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupDeleteDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionRemoveRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataSubscriptionRequest;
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
import com.drarenor.mobile.mobileuibot.proxy.uibot.PcUiBotTmPageUIElements;

import java.util.List;
import java.util.Map;

/**
 * 数智化知识图谱外部服务
 */
public interface DrarenorKnowledgeMapsProxyService {
    /**
     * Interface fields are implicitly public static final, so every implementation shares these
     * path prefixes.
     */
    String KG_DOMAIN_API_PREFIX = "/restful/service/knowledgegraph";
    /**
     * Same path as KG_DOMAIN_API_PREFIX, but an independent constant: editing one leaves the other
     * unchanged.
     */
    String ADQ_API_SUFFIX = "/restful/service/knowledgegraph";
    String TAG_DOMAIN_API_PREFIX = "/restful/service/tagsystem";
    /**
     * Differs from DATAMAP_API_PREFIX only in the "standard" versus "service" segment, so the two
     * are not interchangeable.
     */
    String DATAMAP_DOMAIN_API_PREFIX = "/restful/standard/datamap";
    String DATAMAP_API_PREFIX = "/restful/service/datamap";
    /**
     * Ends one segment earlier than the other "/restful/service" prefixes, so it carries no domain
     * segment of its own.
     */
    String SMARTDATA_PREFIX = "/restful/service";

    /**
     * 查询可发起的项目列表
     *
     * @param tenantId
     * @param userId
     * @param errByEmpty
     * @return
     */
    List<KnowledgeMapsProject> getLaunchableProjects(String tenantId, String userId, String errByEmpty);


    /**
     * 根据条件查询 TBB 报表列表
     *
     * @param tenantId   租户标识
     * @param userId     用户标识
     * @param errByEmpty 空结果提醒
     */
    List<KnowledgeMapsTbbReport> getTbbReports(String tenantId, String userId, String errByEmpty);

    /**
     * 查询机制参数
     *
     * @param tenantId
     * @param userId
     * @param forwardId
     * @param tagResultCode
     * @return
     */
    Map<String, Object> getMechanismParamValue(String tenantId, String userId, String forwardId, String tagResultCode);

    /**
     * 获取机制列表
     *
     * @param tenantId
     * @param userId
     * @param forwardId
     * @param tagResultCodes
     * @return
     */
    List<Map<String, Object>> getMechanismCapabilityCode(String tenantId, String userId, String forwardId, List<String> tagResultCodes);

    /**
     * 查询智能机制变量
     *
     * @param tenantId
     * @param userId
     * @param forwardId
     * @param variableNames
     * @return
     */
    Map<String, Object> getVariableListSimple(String tenantId, String userId, String forwardId, List<String> variableNames);

    /**
     * 获取机制变量列表
     *
     * @param tenantId
     * @param userId
     * @param forwardId
     * @param params
     * @return
     */
    List<Map<String, Object>> getMechanismVariableList(String tenantId, String userId, String forwardId, JSONArray params);

    /**
     * PC工作台 查询待执行的流程
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsActivityDefinition getActivityDefinition(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * PC工作台 查询待执行的实体
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsActivityDefinition getActivityDefinitionWithoutTaskId(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * PC工作台 查询工作台信息
     * @param drarenorAthenaApiRequest
     * @return / KnowledgeMapsActivityDefinition
     */
    KnowledgeMapsActivityDefinition getActivityDefinitionOfWorkbench(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 新开页面元素查询
     */
    PcUiBotTmPageUIElements getPageUIElement(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 按照输入查询
     * @param drarenorAthenaApiRequest
     * @return
     */
    List<KnowledgeMapsTagQueryResult> getTagQueryResult(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 按照输入和标签查询 查询意图
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsRuleQueryResult getRuleQueryResult(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 获取预留的变量的标签值
     * @param tenantId
     * @param userId
     * @param variableName
     * @param assignedContent
     * @return
     */
    Boolean getVariable(String tenantId, String userId, String variableName, String assignedContent);

    /**
     * 通过json-schema查询设计工具信息
     *
     * @param tenantId
     * @param schemaUrl
     * @return
     */
    Map<String, Object> getDeliveryDesignerMap(String tenantId, String schemaUrl);

    /**
     * 查询执行引擎机制能力
     *
     * @param tenantId
     * @param tagResultCode
     * @param userId
     * @param params
     * @return
     */
    Map<String, Object> executionEngine(String tenantId, String tagResultCode, String userId, List<Map<String, Object>> params);

    /**
     * 查询执行引擎机制参数
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsActionMetadataQueryResult actionMetadata(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 用户完整性校验
     *
     * @return 用户完整性信息
     */
    UserIntegrity userIntegrityCheck(String sceneCode, String userId, String userName);

    /**
     * 视图检索
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsDataViewQueryResult queryDataViewList(DrarenorAthenaApiRequest drarenorAthenaApiRequest);

    /**
     * 查找字典
     *
     * @param tenantId
     * @param userId
     * @param dictKey
     * @param valueTypeKey
     * @return
     */
    List<Map<String, Object>> getDictByKey(String tenantId, String userId, String dictKey, String valueTypeKey);

    /**
     * 查询数据订阅列表
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    List<KnowledgeMapsDataSubscriptionModel> queryDataSubscriptionList(DataSubscriptionRequest drarenorAthenaApiRequest);

    /**
     * 新增数据订阅配置
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    Boolean addDataSubscriptionConfig(DataSubscriptionRequest drarenorAthenaApiRequest);

    /**
     * 删除数据订阅配置
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    Boolean removeDataSubscriptionConfig(DataSubscriptionRequest drarenorAthenaApiRequest);

    /**
     * 单条数据订阅查询
     *
     * @param tenantId
     * @param querySubscriptionId
     * @return
     */
    KnowledgeMapsDataSubscriptionModel singleDataSubscriptionConfig(String tenantId, String querySubscriptionId);

    /**
     * 查询数据采集配置
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    List<KnowledgeMapsDataCollectionModel> queryDataCollectConfig(DataCollectConfigQueryDTO drarenorAthenaApiRequest);

    /**
     * 新增数据采集配置
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    KnowledgeMapsResponse addDataCollectConfig(DataCollectionAddRequest drarenorAthenaApiRequest);

    /**
     * 删除数据采集订阅配置
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    Boolean removeDataCollectConfig(DataCollectionRemoveRequest drarenorAthenaApiRequest);

    /**
     * 查询场景意图
     */
    List<KnowledgeMapsSceneIntentionModel> querySceneIntention(String tenantId, String userId);

    /**
     * 查询场景名下的意图落地目标
     */
    List<KnowledgeMapsSceneIntentionModel> querySceneIntentions(String tenantId, String userId);

    /**
     * 新增或修改数据采集活动组
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    Boolean addOrUpdateDataCollectionGroup(DataCollectionGroupAddOrUpdateDTO drarenorAthenaApiRequest);

    /**
     * 删除数据采集活动组
     *
     * @param drarenorAthenaApiRequest
     * @return
     */
    Boolean deleteDataCollectionGroup(DataCollectionGroupDeleteDTO drarenorAthenaApiRequest);

    /**
     * 租户版本查询
     *
     * @Param tenantId
     * @Param userId
     * @Param productType
     */
    String tenantVersion(String tenantId, String userId, String productType);
}
