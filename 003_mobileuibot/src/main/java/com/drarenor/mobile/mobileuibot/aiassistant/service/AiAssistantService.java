package com.drarenor.mobile.mobileuibot.aiassistant.service;

import com.drarenor.mobile.mobileuibot.aiassistant.model.ExampleModel;
import com.drarenor.mobile.mobileuibot.aiassistant.model.QuestionsExampleModel;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.AssistantMockDataRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.BulletinRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectConfigQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionAddRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupAddOrUpdateDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupDeleteDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionGroupQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataCollectionRemoveRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.DataSubscriptionRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.MessageInfoRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.NewRecordOverviewSubmitRequest;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.TaskDistributeRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.file.dto.AgileDataLiteUploadFileQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.ade.model.AdeDataCollectionGroupListResult;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTenantApplicationBilling;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtThirdPartyAgileData;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AgileDataCalculateConfigRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.ProcessMessageRequest;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFuzzyMatchingConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinUnReadResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationModelQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInstructionGroupResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoLiteUploadLimitationsConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoMetricCheckMongoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoOpeningRemarksConfigResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacApplicationAuthorizationInformation;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataCollectionModel;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataSubscriptionModel;

import java.util.List;
import java.util.Map;

/**
 * AiAssistantService
 *
 * 導覽介面
 */
public interface AiAssistantService {

    /**
     * 工作項的時間串軸詳情
     *
     * @param messageInfoRequest messageInfoRequest
     * @return Map
     */
    Map<String, Object> getMessageInfo(MessageInfoRequest messageInfoRequest);

    /**
     * 提交新概述
     */
    void submitNewRecordOverview(NewRecordOverviewSubmitRequest newRecordOverviewSubmitRequest);

    /**
     * 任務派發
     *
     * @param taskDistributeRequest taskDistributeRequest
     * @return 任務派發結
     */
    String taskDistribute(TaskDistributeRequest taskDistributeRequest);

    /**
     * 獲取AI助理模擬資料
     *
     * @param request 請求參數
     * @return 結果
     */
    List<String> getAssistantMockData(AssistantMockDataRequest request);

    /**
     * 提問示例-敏捷數據助理-first
     *
     * @return result
     */
    String getAgileDataQuestionsExampleFirst(String languageCode);

    /**
     * 提問示例-敏捷數據助理
     *
     * @return result
     */
    String getAgileDataQuestionsExample(String languageCode);

    /**
     * 提問示例-文件助理
     *
     * @return result
     */
    String getDocumentAssistantQuestionsExample(String languageCode);

    /**
     * 提問示例-行政助理
     *
     * @return result
     */
    String getAdministrativeQuestionsExample(String languageCode);

    /**
     * 查詢數據訂閱列表
     *
     * @param dataSubscriptionRequest 請求參數
     * @return 結果
     */
    List<KnowledgeMapsDataSubscriptionModel> getDataSubscriptionList(DataSubscriptionRequest dataSubscriptionRequest);

    /**
     * 新增數據訂閱
     *
     * @param dataSubscriptionRequest dataSubscriptionRequest
     * @return boolean
     */
    Boolean addOrUpdateDataSubscription(DataSubscriptionRequest dataSubscriptionRequest);

    /**
     * 移除數據訂閱
     *
     * @param dataSubscriptionRequest 請求參數
     * @return boolean
     */
    Boolean removeDataSubscription(DataSubscriptionRequest dataSubscriptionRequest);

    /**
     * 數據訂閱資訊
     *
     * @param subscriptionId subscriptionId
     * @param tenantId tenantId
     * @return KnowledgeMapsDataSubscriptionModel
     */
    KnowledgeMapsDataSubscriptionModel getDataSubscriptionInfo(String subscriptionId, String tenantId);

    /**
     * 是否可加訂閱數量訂閱
     *
     * @param dataSubscriptionRequest dataSubscriptionRequest
     * @return boolean
     */
    Boolean canDataSubscription(DataSubscriptionRequest dataSubscriptionRequest);

    /**
     * 查詢租戶訂閱數
     * @param apiRequest 請求物件
     * @return int
     */
    int queryAssistantCount(ApiRequest apiRequest);

    /**
     * 查詢數據採集列表
     *
     * @param dataCollectConfigQueryDTO dataCollectConfigQueryDTO
     * @return List&lt;KnowledgeMapsDataCollectionModel&gt;
     */
    List<KnowledgeMapsDataCollectionModel> queryDataCollectConfig(DataCollectConfigQueryDTO dataCollectConfigQueryDTO);

    /**
     * 新增數據採集
     *
     * @param dataCollectionAddRequest dataCollectionAddRequest
     * @return ApiResponse
     */
    ApiResponse addDataCollectConfig(DataCollectionAddRequest dataCollectionAddRequest);

    /**
     * 移除數據採集
     *
     * @param dataCollectionRemoveRequest dataCollectionRemoveRequest
     * @return ApiResponse
     */
    ApiResponse removeDataCollectConfig(DataCollectionRemoveRequest dataCollectionRemoveRequest);

    /**
     * 取得問句範例
     * @param assistantType 助理類型
     * @param languageCode 語系
     * @return 問句範例
     */
    ExampleModel getExample(String assistantType, String languageCode);

    /**
     * 查詢場景的意圖
     * @param sceneCode 場景編號
     * @param languageType 語系
     * @return List&lt;QuestionsExampleModel&gt;
     */
    List<QuestionsExampleModel> querySceneIntentions(String sceneCode, String languageType);

    /**
     * 推送消息
     * @param processMessageRequest ProcessMessageRequest
     * @return ApiResponse
     */
    ApiResponse processMessage(ProcessMessageRequest processMessageRequest);

    /**
     * 取得已讀的公告
     * @param apiRequest 請求物件
     * @return List&lt;EchoGmcBulletinResultDTO&gt;
     */
    List<EchoGmcBulletinResultDTO> queryReadBulletinList(ApiRequest apiRequest);

    /**
     * 取得未讀的公告
     * @param apiRequest 請求物件
     * @return EchoGmcBulletinUnReadResultDTO
     */
    EchoGmcBulletinUnReadResultDTO queryUnreadBulletinList(ApiRequest apiRequest);

    /**
     * 儲存公告為已讀
     * @param bulletinRequest 請求物件
     * @return 是否成功
     */
    Boolean saveReadBulletin(BulletinRequest bulletinRequest);

    /**
     * 根据消息id查询信息
     *
     * @param echoInformationModelQueryDTO 参数
     * @return EchoInformationResultDTO
     */
    EchoInformationResultDTO getExceptionInfoByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO);

    /**
     * 取得應用程式帳號使用狀況資訊
     * @param apiRequest 請求物件
     * @return DrarenorCacApplicationAuthorizationInformation
     */
    DrarenorCacApplicationAuthorizationInformation queryApplicationAuthorizationInformation(ApiRequest apiRequest);

    /**
     * 储存用戶關閉瀏覽、API流量閥值告警
     * @param agileDataCalculateConfigRequest 参数
     * @return boolean
     */
    Boolean saveUserCloseTrafficThresholdAlert(AgileDataCalculateConfigRequest agileDataCalculateConfigRequest);

    /**
     * 判断用戶是否為IT用戶
     * @param apiRequest 参数
     * @return boolean
     */
    Boolean checkIsItUser(ApiRequest apiRequest);

    /**
     * 计费租户是否开通敏捷数据和流量情况
     * @param apiRequest 参数
     * @return DrarenorAdtTenantApplicationBilling
     */
    DrarenorAdtTenantApplicationBilling getTenantApplicationIsBilling(ApiRequest apiRequest);

    /**
     * 根據messageId取得ini和schema
     * @param echoInformationModelQueryDTO 参数
     * @return Map&lt;String, Object&gt;
     */
    Map<String, Object> getInfoAndSchemaByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO);

    /**
     * 取得產品公告
     * @param configProductBulletinQueryDTO 参数
     * @return List&lt;EchoPageConfigProductBulletinResultDTO&gt;
     */
    List<EchoPageConfigProductBulletinResultDTO> queryProductBulletinList(EchoPageConfigProductBulletinQueryDTO configProductBulletinQueryDTO);

    /**
     * 取得AIA開場白配置
     * @param configProductBulletinQueryDTO 参数
     * @return EchoOpeningRemarksConfigResultDTO
     */
    EchoOpeningRemarksConfigResultDTO queryOpeningRemarksConfig(EchoPageConfigProductBulletinQueryDTO configProductBulletinQueryDTO);

    /**
     * 取得lite租戶id
     * @param apiRequest 请求属性
     * @return Map&lt;String,Boolean&gt;
     */
    Map<String,Boolean> queryLiteTenantId(ApiRequest apiRequest);

    /**
     * 發送Lite Nana消息
     * @param agileDataLiteUploadFileQueryDTO 參數
     */
    void sendLiteNanaMessage(AgileDataLiteUploadFileQueryDTO agileDataLiteUploadFileQueryDTO);

    /**
     * 取得lite上傳檔案範圍設定檔
     * @param apiRequest 參數
     * @return EchoLiteUploadLimitationsConfigDataResultDTO
     */
    EchoLiteUploadLimitationsConfigDataResultDTO queryLiteUploadLimitationsConfig(ApiRequest apiRequest);

    /**
     * 取得所有mongodb來源的指標清單
     * @param apiRequest 請求物件
     * @return List&lt;EchoMetricCheckMongoDataResultDTO&gt;
     */
    List<EchoMetricCheckMongoDataResultDTO> getMongoDbMetricInfoList(ApiRequest apiRequest);

    /**
     * 取得資料主動蒐集群組
     *
     * @return AdeDataCollectionGroupListResult
     */
    AdeDataCollectionGroupListResult queryDataCollectionGroup(DataCollectionGroupQueryDTO dataCollectionGroupQueryDTO);

    /**
     * 新增/更新資料主動蒐集群組
     *
     * @param dataCollectionGroupAddOrUpdateDTO dataCollectionGroupAddOrUpdateDTO
     */
    Boolean addOrUpdateDataCollectionGroup(DataCollectionGroupAddOrUpdateDTO dataCollectionGroupAddOrUpdateDTO);

    /**
     * 刪除資料主動蒐集群組
     *
     * @param dataCollectionGroupDeleteDTO dataCollectionGroupDeleteDTO
     */
    Boolean deleteDataCollectionGroup(DataCollectionGroupDeleteDTO dataCollectionGroupDeleteDTO);

    /**
     * 取得指令類型意圖
     *
     * @param apiRequest 請求物件
     * @return List&lt;EchoInstructionGroupResultDTO&gt;
     */
    List<EchoInstructionGroupResultDTO> queryCommandIntentions(ApiRequest apiRequest);

    /**
     * 取得智慧查詢模糊比對功能配置
     *
     * @param apiRequest 請求物件
     */
    EchoFuzzyMatchingConfigDataResultDTO queryFuzzyMatchingConfig(ApiRequest apiRequest);

    /**
     * 取得所有第三方來源的指標清單
     *
     * @param apiRequest 請求物件
     * @return DrarenorAdtThirdPartyAgileData
     */
    DrarenorAdtThirdPartyAgileData getThirdPartyAgileData(ApiRequest apiRequest);
}
