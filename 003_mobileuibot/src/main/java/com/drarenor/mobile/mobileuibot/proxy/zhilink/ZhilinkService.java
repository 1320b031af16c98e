package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequestSubmit;
import com.drarenor.mobile.mobileuibot.api.custom.ApiRequestZhilinkPrintData;
import com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single.InputWindowSingleSelect;
import com.drarenor.mobile.mobileuibot.core.component.list.pageable.PageableListData;
import com.drarenor.mobile.mobileuibot.core.component.logistics.Logistics;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

import java.util.List;
import java.util.Map;

public interface ZhilinkService {
    String GROUP_KEY = "#";

    /**
     * 1.	条码粘贴-获取工单生产数量
     * 1.	领料出库-获取库存和可领数
     * @param apiRequest
     * @param uiBotModel
     * @return
     */
    Map<String, Object> woProductItemSummaryInfoGet(ApiRequest apiRequest, UiBotModel uiBotModel);

    /**
     * 取得条码资料 API-第一次
     *
     * @param apiRequest
     * @return
     */
    ZhilinkBarcodeDataResponse generateBarcodeFirstTime(ApiRequestZhilinkPrintData apiRequest);

    /**
     * 取得条码资料 API
     *
     * @param apiRequest
     * @return
     */
    ZhilinkBarcodeDataResponse generateBarcodeNotFirstTime(ApiRequestZhilinkPrintData apiRequest);

    /**
     * 领料出库详情侧单据
     *
     * @param apiRequest
     * @param uiBotModel
     * @param taskData   侧边栏选中的taskData,主要是soNo
     * @return
     */
    ZhilinkBarcodeDataResponse getCheckoutBarcodeTaskDetail(ApiRequest apiRequest, UiBotModel uiBotModel, Map<String, Object> taskData);

    /**
     * 作为条码粘贴扫条码详情页的扫码字段contentBinding所引用的预设rawData上的field取值
     *
     * @param uiBotModel
     * @param barcodeDataList
     * @return
     */
    Map<String, Object> getScanRawDataInPasteDetail(UiBotModel uiBotModel, List<Map<String, Object>> barcodeDataList);

    /**
     * 作为领料出库扫条码详情页的扫码字段contentBinding所引用的预设rawData上的field取值
     *
     * @param uiBotModel
     * @param rawData
     * @return
     */
    Map<String, Object> getScanRawDataInCheckoutDetail(UiBotModel uiBotModel, Map<String, Object> rawData);

    /**
     * 将条码扫描结果submit到ATMC之前，回写生产数量。
     * 条码粘贴待办
     *
     * @param apiRequestSubmit
     * @return submit过程是否成功
     */
    boolean updateWoInfoBeforeSubmitToAtmcInPasteTask(ApiRequestSubmit apiRequestSubmit);

    /**
     * 将条码扫描结果submit到ATMC之前，回写拣货原因。
     * 领料出库待办
     *
     * @param apiRequestSubmit
     * @return submit过程是否成功
     */
    boolean updateWoInfoBeforeSubmitToAtmcInCheckoutTask(ApiRequestSubmit apiRequestSubmit);

    /**
     * 取得领料出库任务中需要校验的工单数据集
     *
     * @param apiRequest
     * @param uiBotModel
     * @param rawDataList
     * @return
     */
    List<ZhilinkWoData> getWoDataListInCheckoutTask(ApiRequest apiRequest, UiBotModel uiBotModel, List<Map<String, Object>> rawDataList);

    /**
     * 根据ASN单号取得物流资讯
     *
     * @param asnHeaderResponse
     * @param taskNo
     * @param locale
     * @return
     */
    Logistics getLogisticsByTaskNo(AsnHeaderResponse asnHeaderResponse, String taskNo, String locale);

    /**
     * 根据ASN单号取得ASN表头资料
     *
     * @param taskNo
     * @param locale
     * @param iamUserToken
     * @param tenant
     * @return
     */
    AsnHeaderResponse getAsnHeaderByTaskNo(String taskNo, String locale, String iamUserToken, String tenant);

    /**
     * 取得预计送货车辆的可选值
     *
     * @param layout
     * @param pageData
     * @param fieldName
     * @return
     */
    InputWindowSingleSelect getDriverVehicle(UiBotLayout layout, UiBotPageData pageData, String fieldName);

    /**
     * 根据ASN单号取得表身明细信息
     *
     * @param pageNo
     * @param pageSize
     * @param needTotal
     * @param filters
     * @param apiRequest
     * @return
     */
    PageableListData getAsnBodyByTaskNo(Integer pageNo, Integer pageSize, Boolean needTotal, Map<String, Object> filters, ApiRequest apiRequest);

    /**
     * 租户加入
     *
     * @param iamUserToken
     * @param locale
     * @param taskNo
     * @param userId
     */
    Map<String, Object> joinTenant(String iamUserToken, String locale, String taskNo, String userId);

    /**
     * 构建请求result资料
     *
     * @param resultMap
     * @param buttonRawData
     * @param codeScan
     * @param vehicle
     * @param cargoInformation
     * @return
     */
    Map<String, Object> buildDriverCodeResultMap(Map<String, Object> resultMap, Map<String, Object> buttonRawData, Map<String, Object> codeScan, Map<String, Object> vehicle, Object cargoInformation);

}
