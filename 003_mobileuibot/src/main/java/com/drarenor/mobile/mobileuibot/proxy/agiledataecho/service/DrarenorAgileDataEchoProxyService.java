package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.service;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataAnalysisFluctuateQueryDTO;
import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataFilterQueryDTO;
import com.drarenor.mobile.mobileuibot.aiassistant.model.request.BulletinRequest;
import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.AgileDataEchoAutoDataReportResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAgileDataUserDefine;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataDimensionResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoAnalysisDataSummaryResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoConvertChartResultData;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoExperienceRoleConfigDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoExperienceRoleConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFilterData;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoFuzzyMatchingConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoGmcBulletinUnReadResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationModel;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInformationModelQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoInstructionGroupResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoLiteUploadLimitationsConfigDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoMetricCheckMongoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoOpeningRemarksConfigResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoPageConfigProductBulletinResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.EchoUserDefineHabitualDTO;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDsl;

import java.util.List;
import java.util.Map;

/**
 * 埃可(Echo)的接口封装
 */
public interface DrarenorAgileDataEchoProxyService {
    /**
     * 自定义一个api 统一前缀
     */
    String API_PREFIX = "/api/ai/agile/echo";

    /**
     * 查询已读快讯列表
     * @param apiRequest
     * @return
     */
    List<EchoGmcBulletinResultDTO> queryReadBulletinList(ApiRequest apiRequest);

    /**
     * 查询快讯未读消息数量
     * @param apiRequest
     * @return
     */
    EchoGmcBulletinUnReadResultDTO queryUnreadBulletinList(ApiRequest apiRequest);

    /**
     * 汇報已讀快訊
     * @param bulletinRequest
     * @return
     */
    Boolean saveReadBulletin(BulletinRequest bulletinRequest);

    /**
     *根据messageId查询异常指标
     * @param echoInformationModelQueryDTO
     * @return
     */
    List<EchoInformationModel> getExceptionInfoByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO);

    /**
     * 根据messageId查询指标
     * @param echoInformationModelQueryDTO
     * @return
     */
    Map<String, Object> getInfoAndSchemaByMessageId(EchoInformationModelQueryDTO echoInformationModelQueryDTO);
    /**
     * 产品快讯查询
     *
     * @param echoPageConfigProductBulletinQueryDTO {"userGroup":"admin"}
     * @return
     */
    List<EchoPageConfigProductBulletinResultDTO> queryProductBulletinList(EchoPageConfigProductBulletinQueryDTO echoPageConfigProductBulletinQueryDTO);

    /**
     * 查询引言配置
     * @param echoPageConfigProductBulletinQueryDTO
     * @return
     */
    EchoOpeningRemarksConfigResultDTO queryOpeningRemarksConfig(EchoPageConfigProductBulletinQueryDTO echoPageConfigProductBulletinQueryDTO);


    /**
     * 查询体验通道角色设置
     * @param echoExperienceRoleConfigDataQueryDTO
     * @return
     */
    List<EchoExperienceRoleConfigDataResultDTO> queryExperienceRoleConfigList(EchoExperienceRoleConfigDataQueryDTO echoExperienceRoleConfigDataQueryDTO);

    /**
     * 查询体验通道上传限制配置
     * @param apiRequest
     * @return
     */
    EchoLiteUploadLimitationsConfigDataResultDTO queryLiteUploadLimitationsConfig(ApiRequest apiRequest);

    /**
     * mongoDb 指标判断
     * @param apiRequest
     * @return
     */
    List<EchoMetricCheckMongoDataResultDTO> getMongoDbMetricInfoList(ApiRequest apiRequest);

    /**
     * 查询指令意图列表
     * @param apiRequest
     * @return
     */
    List<EchoInstructionGroupResultDTO> queryCommandIntentions(ApiRequest apiRequest);

    /**
     * 查询意图模糊匹配度配置
     * @param apiRequest
     * @return
     */
    EchoFuzzyMatchingConfigDataResultDTO queryFuzzyMatchingConfig(ApiRequest apiRequest);


    /**
     * AgileData 保存使用者习惯
     * @param echoUserDefineHabitualDTO
     * @return
     */
    Boolean saveUserHabitual(EchoUserDefineHabitualDTO echoUserDefineHabitualDTO);

    /**
     * AgileData 使用者习惯取得查询
     * @param agileDataApiRequest
     * @return
     */
    EchoAgileDataUserDefine getUserHabitual(AgileDataApiRequest agileDataApiRequest);

    /**
     * AgileData 查询数据型态是否各式转换
     * @param agileDataApiRequest
     * @return
     */
    EchoConvertChartResultData convertChartDataset(AgileDataApiRequest agileDataApiRequest);

    /**
     * 重新获取dashboard的dsl查询数据
     * @param agileDataApiRequest
     * @return
     */
    AgileDataIntermediateDsl getAgileDataDsl(AgileDataApiRequest agileDataApiRequest);

    /**
     * 获取筛选数据
     * @param agileDataFilterQueryDTO
     * @return
     */
    EchoFilterData getFilterAgileData(AgileDataFilterQueryDTO agileDataFilterQueryDTO);


    /**
     * 指标结果归因分析
     * @param agileDataAnalysisFluctuateQueryDTO
     * @return
     */
    EchoAnalysisDataSummaryResultDTO getAttributionAnalysis(AgileDataAnalysisFluctuateQueryDTO agileDataAnalysisFluctuateQueryDTO);

    /**
     * 查询可归因维度
     * @param agileDataAnalysisFluctuateQueryDTO
     * @return
     */
    EchoAnalysisDataDimensionResultDTO getAnalysisDataDimension(AgileDataAnalysisFluctuateQueryDTO agileDataAnalysisFluctuateQueryDTO);

    /**
     * 查询自动数据接入报告状态
     * @param agileDataAutoDataQueryDTO
     * @return
     */
    AgileDataEchoAutoDataReportResultDTO getAutoDataReportStatus(AgileDataAutoDataQueryDTO agileDataAutoDataQueryDTO);
}
