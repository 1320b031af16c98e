package com.drarenor.mobile.mobileuibot.proxy.atdm.service;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.operation.OperationDownload;
import com.drarenor.mobile.mobileuibot.operation.OperationExport;
import com.drarenor.mobile.mobileuibot.operation.OperationExportFile;
import com.drarenor.mobile.mobileuibot.operation.OperationImportFile;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.DrarenorAtdmQueryPageDataReq;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.DrarenorAtdmQueryPageDataResult;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccApiDataWrapper;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectInfo;
import com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc.PccProjectTaskInfo;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResultSet;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkBarcodeData;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkWoData;

import java.util.List;
import java.util.Map;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

/**
 * 数据管家代理服务
 */
public interface DrarenorAtdmProxyService {

    /**
     * Interface fields are implicitly public static final, so every implementation and caller
     * shares this path prefix.
     */
    static final String DATA_API_PREFIX = "/api/atdm/v1/data";

    /**
     * Action paths use a separate prefix from data paths, and each carries its own v1. Moving to
     * another version means changing both constants.
     */
    static final String ACTION_API_PREFIX = "/api/atdm/v1/action";

    /**
     * This segment starts with a slash and has no trailing one. Appending it after another path
     * must not add a separator.
     */
    static final String BASEDATAENTRY_PREFIX = "/baseDataEntry";

    /**
     * 根据actionNo查询项目清单数据
     * @param locale - 语系
     * @param accessToken - token
     * @param actionNo - 请求体(actionId与参数)
     * @param tenantId - 租户ID
     * @return 数据管家返回的项目清单数据
     */
    PccApiDataWrapper<PccProjectInfo> dataQueryByActionProjectInfo(final String locale, final String accessToken,
                                                                   final String actionNo, final String tenantId);
    /**
     * 根据actionNo查询任务清单数据
     * @param locale - 语系
     * @param accessToken - token
     * @param actionNo - 请求体(actionId与参数)
     * @param tenantId - 租户ID
     * @return 数据管家返回的任务清单数据
     */
    PccApiDataWrapper<PccProjectTaskInfo> dataQueryByActionProjectTaskInfo(final String locale, final String accessToken,
                                                                           final String actionNo, final String tenantId);

    /**
     * 根据actionNo查询任务对应的项目编号
     * @param tenantId - 租户ID
     * @param userId - 用户名
     * @param actionNo - 操作编码
     * @param accessToken - token
     * @return 数据管家返回的项目编号
     */
    String getProjectNo(final String tenantId, final String userId, final String actionNo, final String accessToken);


    /**
     * 根据actionNo查询条码数据
     * @param locale - 语系
     * @param accessToken - token
     * @param actionNo - 请求体(actionId与参数)
     * @param tenantId - 租户ID
     * @return 请求数据管家返回的条码数据
     */
    List<ZhilinkBarcodeData> getBarcodeData(final String locale, final String accessToken, final String actionNo, final String tenantId);

    /**
     * 根据actionNo查询工单数据
     */
    List<ZhilinkWoData> getWoInfoData(final String tenantId, final String userId, final String actionNo, final String accessToken);

    /**
     * 从aTDM查询数据
     *
     * @param locale      语系
     * @param accessToken accessToken
     * @param actionNo    请求体(actionId与参数)
     * @param tenantId    租户ID
     * @return 执行结果
     */
    DrarenorAthenaApiResponse<Map<String, Object>> dataQueryByActionId(final String locale, final String accessToken,
                                                                      final String actionNo, final String tenantId);

    /**
     * 触发二开单据查询
     *
     * @param tenantId    租户ID
     * @param userId      用户ID
     * @param actionNo    操作编码
     * @param accessToken accessToken
     * @return 执行结果
     */
    List<Map<String, Object>> tbdsDataQueryByActionId(final String tenantId, final String userId,
                                                      final String actionNo, final String accessToken);

    /**
     * 执行对应actionNo操作
     *
     * @param tenantId    租户ID
     * @param userId      用户ID
     * @param params      操作参数
     * @param accessToken accessToken
     */
    Boolean actionExecute(final String tenantId, final String userId, final Map<String, Object> params,
                          final String accessToken);

    /**
     * 员工上线
     *
     * @param tenantId    租户id
     * @param userId      用户id
     * @param postDatas   请求体
     * @param accessToken accessToken
     */
    Map<String, Object> peopleOnline(final String tenantId, final String userId, final Map<String, Object> postDatas,
                                     final String accessToken);

    /**
     * 员工待工
     *
     * @param tenantId    租户id
     * @param userId      用户id
     * @param postDatas   请求体
     * @param accessToken accessToken
     */
    Boolean cancelOnline(final String tenantId, final String userId, final Map<String, Object> postDatas,
                         final String accessToken);

    /**
     * 人员下线
     *
     * @param tenantId    租户id
     * @param userId      用户id
     * @param postDatas   请求体
     * @param accessToken accessToken
     */
    Map<String, Object> peopleOffline(final String tenantId, final String userId, final Map<String, Object> postDatas,
                                      final String accessToken);

    /**
     * 项目计划提交至aTDM，返回任务编码
     *
     * @param tenantId    租户id
     * @param userId      用户id
     * @param accessToken accessToken
     * @return 返回任务编码
     */
    DrarenorAthenaApiResponse<JSONObject> projectScheduleSubmin(final String tenantId, final String userId, Map<String, Object> projectSchedulePostData,
                                                               final String accessToken);

    /**
     * 处理某一操作，获得data数据以及任务编码
     */
    DrarenorAthenaApiResponse<JSONObject> handleByActionId(final String locale, final String accessToken, final String tenantId,
                                                          final String actionNo, Map<String, Object> initParams);

    /**
     * 处理初始化的请求体，获得data数据
     */
    DrarenorAthenaApiResponse<JSONObject> handleByAction(final String tenantId, final String userId, final String actionNo,
                                                        final String accessToken, final Map<String, Object> initParams);

    /**
     * 将编辑好的异常提交至aTDM
     */
    Map<String, Object> abnormalReportSubmin(final String tenantId, final String userId, final Map<String, Object> params,
                                             final String accessToken);

    /**
     * 获取操作查询后阿尔法返回接口的数据条数
     */
    public Integer getDataSize(final String tenantId, final String userId, Map<String, Object> params,
                               final String accessToken);

    /**
     * 提交数据
     *
     * @param tenantId    租户id
     * @param userId      用户id
     * @param actionNo    操作
     * @param accessToken accessToken
     * @return 提交结果
     */
    Boolean submitDataQueryByActionId(String tenantId, String userId, String actionNo, String accessToken);

    /**
     * 查询数据及其元数据
     *
     * @param cardNo      单据号
     */
    QueryResultSet queryWithMetaData(String locale, String accessToken, String cardNo, String tenantId);

    /**
     * 请求QueryApi查询数据结果
     */
    QueryResultSet queryByActivityQueryDTO(String tenantId, String userId, String tableNo, String accessTokenMessageSend);

    /**
     * Both arguments and the result are typed Object, so the compiler checks nothing here. Callers
     * must pass what the implementation expects.
     */
    Object getAtDmDataQueryByAction(String tenantId, Object firstArg, Object secondArg);

    /**
     * Unlike the actionNo queries, this takes no accessToken, so a caller cannot supply one per
     * call. Paging travels in request.
     */
    DrarenorAtdmQueryPageDataResult queryPageDataByDataset(String tenantId, String userId, String datasetId, DrarenorAtdmQueryPageDataReq request);

    /**
     * ByteArrayResource holds the whole template file in memory, so file size directly bounds
     * memory use per call.
     */
    ByteArrayResource downloadTemplate(String tenantId, String userId, OperationDownload operationDownload, String accessToken);

    /**
     * Returns only a Boolean and no file content. The file-fetching call in this interface is
     * downloadExportFile.
     */
    Boolean operationExport(String tenantId, String userId, OperationExport operationExport);

    /**
     * Paging arrives as a plain Map<String, Integer>, so its key names are not checked by the
     * compiler.
     */
    List<OperationExportFile> queryExportRecords(String tenantId, String userId, Map<String, Integer> uiPage);

    /**
     * As with downloadTemplate, the whole file is returned in memory. The keys the map must carry
     * are not fixed by this signature.
     */
    ByteArrayResource downloadExportFile(String tenantId, String userId, Map<String, String> stringStringMap);

    /**
     * formDataMap is a raw Map, so its entries are unchecked. Returning a ResponseEntity lets the
     * implementation choose the status and headers sent back.
     */
    ResponseEntity<Object> operationImport(String tenantId, String userId, List<MultipartFile> fileList, Map formDataMap);

    /**
     * Scoped by tenant and table name only. No userId is passed, so no argument here narrows the
     * records to a user.
     */
    List<OperationImportFile> getImportRecords(String tenantId, String tableName);
}
