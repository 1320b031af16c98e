/*
 * Declares the operations of one proxy service, grouped by how callers identify themselves: one
 * set takes a tenant id, user name, app code and a free-form parameter map, another takes typed
 * request or query objects. The feedback and abnormal calls wrap their results in
 * DrarenorAthenaApiResponse, while the rest return bare model objects, maps, lists or nothing. The
 * interface holds no state. Its only shared value is the API_PREFIX constant, and it declares no
 * order in which the calls must be made.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.service;

import com.drarenor.mobile.mobileuibot.agileData.dto.AgileDataEchoPptQueryDTO;
import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.file.dto.AgileDataLiteUploadFileQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtGeneratePptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AdtPptResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataDownLoadDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataQueryDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.dto.AgileDataAutoDataResultDTO;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataSummarize;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtDataTableListRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtProcessMessage;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtReportData;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtSubmitLiteProcessMessageResult;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTablePreviewDataRes;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtTenantApplicationBilling;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtThirdPartyAgileData;
import com.drarenor.mobile.mobileuibot.proxy.adt.model.DrarenorAdtUserFeedback;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AdtTablePreviewDataRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.AgileDataCalculateConfigRequest;
import com.drarenor.mobile.mobileuibot.proxy.adt.request.ProcessMessageRequest;
import com.drarenor.mobile.mobileuibot.proxy.cac.model.DrarenorCacApplicationAuthorizationInformation;

import java.util.List;
import java.util.Map;

/**
 * Implementations must supply every method below, because none has a default body, so adding a
 * method here breaks each implementing class until that class adds it too.
 */
public interface DrarenorAdtProxyService {

    /**
     * As an interface field this is implicitly public, static and final, so any class can read it
     * as DrarenorAdtProxyService.API_PREFIX, and changing it affects every user at once.
     */
    String API_PREFIX = "/api/ai";

    /**
     * Returns a plain list rather than a response wrapper. The params map is untyped, so its key
     * names and value types are agreed with the implementation and are not checked by the
     * compiler.
     */
    List<DrarenorAdtReportData> getReportDataList(String tenantId,
                                                 String userName,
                                                 String appCode,
                                                 Map<String, Object> params);

    /**
     * Reports its outcome as a Boolean inside DrarenorAthenaApiResponse, and the cancel, answer
     * and abnormal calls below use the same four-argument shape.
     */
    DrarenorAthenaApiResponse<Boolean> sendUserFeedback(String tenantId,
                                                       String userName,
                                                       String appCode,
                                                       Map<String, Object> params);

    DrarenorAthenaApiResponse<Boolean> cancelUserFeedback(String tenantId,
                                                         String userName,
                                                         String appCode,
                                                         Map<String, Object> params);

    DrarenorAthenaApiResponse<Boolean> userAnswerFeedback(String tenantId,
                                                         String userName,
                                                         String appCode,
                                                         Map<String, Object> params);

    /**
     * Unlike its siblings this takes a list of Long ids instead of a parameter map, and returns a
     * list of DrarenorAdtUserFeedback inside the response wrapper.
     */
    DrarenorAthenaApiResponse<List<DrarenorAdtUserFeedback>> getUserFeedback(String tenantId,
                                                                           String userName,
                                                                           String appCode,
                                                                           List<Long> ids);

    DrarenorAthenaApiResponse<Boolean> saveAbnormal(String tenantId,
                                                   String userName,
                                                   String appCode,
                                                   Map<String, Object> params);

    /**
     * Takes only a tenant id and an action id, with no user name or app code, and returns the code
     * as a bare String.
     */
    String getSceneCode(String tenantId, String actionId);

    DrarenorAdtProcessMessage processMessage(ProcessMessageRequest message);

    /**
     * Takes the general ApiRequest, as do the billing and third-party lookups below, while the
     * traffic-alert save needs its own AgileDataCalculateConfigRequest.
     */
    DrarenorCacApplicationAuthorizationInformation queryCalculateCacByConfig(ApiRequest message);

    /**
     * The result is a boxed Boolean, so null is possible as well as true or false, and unboxing it
     * without a check can throw.
     */
    Boolean saveUserCloseTrafficThresholdAlert(AgileDataCalculateConfigRequest message);

    DrarenorAdtTenantApplicationBilling getTenantApplicationIsBilling(ApiRequest message);

    /**
     * Identifies the caller by user id rather than user name. The echo flag is a boxed Boolean, so
     * a call can pass null as well as true or false.
     */
    DrarenorAdtSubmitLiteProcessMessageResult submitLiteProcessMessage(String userId,
                                                                       String tenantId,
                                                                       String fileId,
                                                                       Boolean echo);

    /**
     * Returns nothing, so the caller learns the outcome only through exceptions or side effects of
     * the implementation.
     */
    void sendLiteNanaMessage(AgileDataLiteUploadFileQueryDTO request);

    DrarenorAdtThirdPartyAgileData getThirdPartyAgileData(ApiRequest request);

    /**
     * Takes an AgileDataApiRequest, as do the calls below, except the preview call, which needs
     * its own AdtTablePreviewDataRequest.
     */
    DrarenorAdtDataTableListRes getTableList(AgileDataApiRequest adtRequest);

    DrarenorAdtTablePreviewDataRes getTablePreviewData(AdtTablePreviewDataRequest adtRequest);

    /**
     * Returns an untyped map, as getAgileVersion does, so callers must know which keys the
     * implementation fills in.
     */
    Map<String, Object> getSolutionStepBySnapshotId(AgileDataApiRequest adtRequest);

    List<String> getTransList(AgileDataApiRequest adtRequest);

    Map<String, Object> getAgileVersion(AgileDataApiRequest adtRequest);

    DrarenorAdtDataSummarize getAgileDataSummarize(AgileDataApiRequest adtRequest);


    /**
     * 重新生成问题
     *
     * @param requestDTO 参数
     */
    AdtPptResultDTO regenerateQuestion(AgileDataEchoPptQueryDTO requestDTO);

    /**
     * 生成ppt
     *
     * @param requestDTO 参数
     */
    AdtGeneratePptResultDTO generatePPT(AgileDataEchoPptQueryDTO requestDTO);

    /**
     * 方案执行解读
     *
     * @param requestDTO 参数
     */
    void executionParsing(AgileDataEchoPptQueryDTO requestDTO);


    /**
     * 版本自动生成数据洞察
     *
     * @param query 参数
     * @return AgileDataAutoDataResultDTO
     */
    AgileDataAutoDataResultDTO generateAutoAnalystReport(AgileDataAutoDataQueryDTO query);

    /**
     * 自动分析的下载word文档操作
     *
     * @param query 拼接参数
     * @return DownloadUrl
     */
    AgileDataAutoDataDownLoadDTO autoDataDownLoad(AgileDataAutoDataQueryDTO query);
}
