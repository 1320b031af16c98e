/*
 * Serves the mobile endpoints for printing barcodes and for checking scanned work orders and
 * barcodes. The print-data endpoint picks first-time or repeat generation in ZhilinkService and
 * keeps only the first barcode. The barcode check makes up to three remote calls in order:
 * haveBarcodeMsg looks up the scanned label, scanBarcodeMsg checks for an existing scan record,
 * and insertBarcode creates one. Each call body is built from the request rawData's businessUnit,
 * executeContext and barcode_data list. The call is sent through the proxy service with the
 * request's locale, user token and tenant, and the type parameter chooses the paste or checkout
 * variant of each body.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.api.custom.ApiRequestZhilinkPrintData;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.CustomCodeEnum;
import com.drarenor.mobile.mobileuibot.core.component.input.scan.InputScanCheckRequestData;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName:ZhilinkController
 * Description: 条码打印与条码粘贴-自定义API
 *
 */
@RestController
@RequestMapping("/mobile/v1/zhilink")
public class ZhilinkController {
    private static final Logger logger = LoggerFactory.getLogger(ZhilinkController.class);

    /**
     * Key under which both check endpoints return the accepted value to the app. It holds the
     * scanned work order number, or the matched record's barcode number for barcode checks.
     */
    private static final String QR_CODE_RESULT = "qrCodeResult";

    /**
     * Carries every remote call made here: dataQueryByActionId for the scan-record query and
     * create, and getBarcodeData for the label lookup.
     */
    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    /**
     * Used here only to generate print data; the check endpoints do not use it.
     */
    @Autowired
    private ZhilinkService zhilinkService;

    /**
     * 取得条码资料 API
     * 未执行过动作时第一次生成条码资料，否则按非第一次生成，只回传第一笔条码资料。
     * @param apiRequest
     * @return
     */
    @PostMapping("/printdata")
    public ApiResponse<ZhilinkBarcodeDataResponse> getZhilinkPrintData(@RequestBody ApiRequestZhilinkPrintData apiRequest) {

        ZhilinkBarcodeDataResponse responseData;
        // actionDone false sends the request to first-time generation, and true sends it to the
        // repeat path.
        if (!apiRequest.getActionDone()) {
            responseData = this.zhilinkService.generateBarcodeFirstTime(apiRequest);
        } else {
            responseData = this.zhilinkService.generateBarcodeNotFirstTime(apiRequest);
        }

        // A null result from either generation path is the only failure case, and the error text
        // echoes the whole request as JSON.
        if (null != responseData) {
            // Success
            List<ZhilinkBarcodeData> testProcessData = responseData.getBarcodeData().size() > 0 ? responseData.getBarcodeData().subList(0, 1) : responseData.getBarcodeData();
            // subList(0, 1) keeps just the first element, so three generated barcodes reach the
            // app as a list of one. An empty list is passed through as it is, because subList(0,
            // 1) on it would throw.
            responseData.setBarcodeData(testProcessData);
            return ApiResponse.buildOK().setData(responseData);
        }

        // Fail
        return ApiResponse.buildError("Get Zhilink PrintData failed...current request from app is : " + JsonUtil.javaObjectToJsonString(apiRequest));
    }

    /**
     * 校验扫描的工单号是否在rawData的工单数据集中
     *
     * @param requestData
     * @return
     */
    @PostMapping("/check/wo_no")
    public ApiResponse checkWoNo(@RequestBody InputScanCheckRequestData requestData) {
        // rawData must carry a "data" entry whose list holds work-order maps keyed by "wo_no". The
        // cast is unchecked, so any other value type fails here.
        Map<String, Object> rawData = requestData.getRawData();
        String locale = requestData.getLocale();
        List<Map<String, Object>> woDataList = (List<Map<String, Object>>) rawData.get("data");
        String checkWoNo = requestData.getQrCode();
        // Checks run in a fixed order: a missing or empty work-order list is reported first, even
        // when the scan value is also empty. Next comes an empty scan value, and only then the
        // match.
        if (null != woDataList && !woDataList.isEmpty()) {
            if (!StringUtils.hasLength(checkWoNo)) {
                return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "扫描值为空") + ", " + LocaleUtil.getMobileTextByKey(locale, "校验失败"));
            }
            // Objects.equals needs both the value and the type to match, so a numeric wo_no never
            // equals the scanned string. Example: qrCode "WO1" against
            // [{wo_no:"WO2"},{wo_no:"WO1"}] matches the second map and returns
            // {qrCodeResult:"WO1"}.
            boolean match = woDataList.stream().anyMatch(map -> Objects.equals(checkWoNo, map.get("wo_no")));
            if (!match) {
                return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "工单不属于该物料") + ", " + LocaleUtil.getMobileTextByKey(locale, "校验失败"));
            } else {
                Map resultMap = new HashMap();
                resultMap.put(QR_CODE_RESULT, checkWoNo);
                return ApiResponse.buildOK().setData(resultMap);
            }
        } else {
            return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "工单数据集错误") + ", " + LocaleUtil.getMobileTextByKey(locale, "校验失败"));
        }

    }

    /**
     * 条码粘贴、领料出库-扫条码：校验条码是否属于本次任务、是否重复扫描，通过后新增扫描记录
     *
     * @param requestData
     * @param type
     * @return
     */
    @PostMapping("/check/barcode_no")
    public ApiResponse<Map> checkBarcodeNo(@RequestParam("type") String type, @RequestBody InputScanCheckRequestData requestData) {
        // 1. 先check是否已有条码信息
        List<ZhilinkBarcodeData> scannedBarcodeDataList = this.haveBarcodeMsg(type, requestData);
        // The label lookup above runs before the type is tested. For an unknown type it is still
        // sent, with an empty map per barcode_data row.
        String locale = requestData.getLocale();
        // For paste, a found record means the label belongs to one of the task's work orders. The
        // duplicate query uses that record's barcode number, and its two empty strings are ignored
        // by the paste branch of scanBarcodeMsg.
        if (CustomCodeEnum.PASTE.getValue().equals(type)/*条码粘贴*/) {
            if (null != scannedBarcodeDataList && !scannedBarcodeDataList.isEmpty()) {
                ZhilinkBarcodeData barcodeData = scannedBarcodeDataList.get(0);// 只取第一条记录
                // 2. 扫描条码做校验
                boolean scanBarcodeMsg = this.scanBarcodeMsg(type, requestData, barcodeData.getBarcodeNo(), "", "");
                // scanBarcodeMsg also returns true when its query gets no response, so a failed
                // query is reported as an already scanned label and no record is created.
                if (scanBarcodeMsg) {
                    return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "标签已扫描过"));
                } else {
                    // 3. 新增条码信息
                    boolean insertSuccess = this.insertBarcode(type, requestData, barcodeData);
                    if (insertSuccess) {
                        Map<String, String> map = new HashMap<>();
                        // The app receives the looked-up record's barcode number rather than the
                        // raw scanned text.
                        map.put(QR_CODE_RESULT, barcodeData.getBarcodeNo());
                        logger.debug("checkBarcodeNo type is {}, barcode_no returned {}", type, barcodeData.getBarcodeNo());
                        return ApiResponse.buildOK().setData(map);
                    } else {
                        return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "标签扫描记录新增失败"));
                    }
                }
            } else {
                return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "标签贴错，并非该工单下条码"));
            }
        } else if (CustomCodeEnum.CHECKOUT.getValue().equals(type)/*领料出库*/) {
            if (null != scannedBarcodeDataList && !scannedBarcodeDataList.isEmpty()) {
                ZhilinkBarcodeData scannedBarcodeData = scannedBarcodeDataList.get(0);// 只取第一条记录
                // Only the first looked-up record is used, so its so_no decides whether the label
                // fits this task.
                String scannedBarcodeDataSoNo = scannedBarcodeData.getSoNo();
                // 取rawData中第一笔条码资料的so_no，即这次待办要出的SO号码
                String taskSoNo = (String) ((List<Map>) requestData.getRawData().get("barcode_data")).get(0).get("so_no");
                // The task's order number comes from the first row of rawData barcode_data, so
                // that list must be non-empty. Example: a label on SO "A1" scanned in a task for
                // "B2" returns an error naming the barcode and "A1".
                if (!Objects.equals(scannedBarcodeDataSoNo, taskSoNo)) {
                    return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "扫描的条码") + " " + scannedBarcodeData.getBarcodeNo() + " " + LocaleUtil.getMobileTextByKey(locale, "订单号") + scannedBarcodeDataSoNo + " " + LocaleUtil.getMobileTextByKey(locale, "不存在本次待出库订单中，请核实"));
                }
                // 2. 扫描条码做校验
                boolean scanBarcodeMsg = this.scanBarcodeMsg(type, requestData, requestData.getQrCode(), scannedBarcodeData.getSoNo(), scannedBarcodeData.getSourceNo());
                // Unlike paste, the duplicate query here uses the scanned qrCode. The record's
                // soNo goes in as the sourceNo argument and its sourceNo as the woNo argument,
                // matching how insertBarcode writes source_no and wo_no for checkout.
                if (scanBarcodeMsg) {
                    return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "标签已扫描过"));
                } else {
                    // 3. 新增条码信息
                    boolean insertSuccess = this.insertBarcode(type, requestData, scannedBarcodeData);
                    if (insertSuccess) {
                        Map<String, String> map = new HashMap<>();
                        map.put(QR_CODE_RESULT, scannedBarcodeData.getBarcodeNo());
                        logger.debug("checkBarcodeNo type is {}, barcode_no returned {}", type, scannedBarcodeData.getBarcodeNo());
                        return ApiResponse.buildOK().setData(map);
                    } else {
                        return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "标签扫描记录新增失败"));
                    }
                }
            } else {
                // The lookup found no record for the scanned label under the task's item, status
                // and site values.
                return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "扫描的产品与待出厂的产品信息不符，请仔细核对"));
            }
        }
        // Reached only when type equals neither enum value; both branches above return in every
        // case.
        logger.error("type NOT found in CustomCodeEnum... nothing done...");
        return ApiResponse.buildError(LocaleUtil.getMobileTextByKey(locale, "type NOT found in CustomCodeEnum... nothing done..."));
    }

    /**
     * 新增条码扫描记录
     * 返回结果中有条码资料即视为新增成功。
     *
     * @param requestData
     */
    private boolean insertBarcode(String type, InputScanCheckRequestData requestData,
                                  ZhilinkBarcodeData barcodeData) {
        // rawData supplies businessUnit, executeContext and the barcode_data rows, in the same way
        // as the other two remote calls.
        Map<String, Object> rawData = requestData.getRawData();
        Map<String, Object> bodyData = new HashMap<>();
        bodyData.put("actionId", "zhilink.barcode.temp.info.create");
        bodyData.put("businessUnit", rawData.get("businessUnit"));
        bodyData.put("executeContext", rawData.get("executeContext"));

        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> barcodeDataList = new ArrayList<>();
        List<Map<String, Object>> rawDataBarcodeDataList = (List<Map<String, Object>>) rawData.get("barcode_data");
        // One record map is built per rawData row. For paste each row adds its own wo_no and
        // source_no to the same label fields, so a task with three rows creates three records for
        // one label. An unknown type adds an empty map per row.
        for (Map<String, Object> rawDataBarcodeDataMap : rawDataBarcodeDataList) {
            Map<String, Object> tempDataMap = new HashMap<>();
            if (CustomCodeEnum.PASTE.getValue().equals(type)/*条码粘贴*/) {
                tempDataMap.put("wo_no", rawDataBarcodeDataMap.get("wo_no"));
                tempDataMap.put("source_no", rawDataBarcodeDataMap.get("source_no"));
                tempDataMap.put("seq_no", "1");//可写死
                // operation_type "2" marks paste records and "3" checkout records. scanBarcodeMsg
                // queries with the same codes, so it finds the records written here.
                tempDataMap.put("operation_type", "2");
                tempDataMap.put("barcode", barcodeData.getBarcodeNo());
                tempDataMap.put("item_no", barcodeData.getItemNo());
                tempDataMap.put("item_name", barcodeData.getItemName());
                tempDataMap.put("item_spec", barcodeData.getItemSpec());
                tempDataMap.put("qty", barcodeData.getQty());
                tempDataMap.put("eoc_company_id", barcodeData.getEocCompanyId());
                tempDataMap.put("eoc_site_id", barcodeData.getEocSiteId());
                tempDataMap.put("eoc_region_id", barcodeData.getEocRegionId());
            } else if (CustomCodeEnum.CHECKOUT.getValue().equals(type)/*领料出库*/) {
                // For checkout every field comes from the looked-up record, so every row would be
                // identical. The break below sends exactly one record when barcode_data has at
                // least one row, and none when it is empty.
                tempDataMap.put("wo_no", barcodeData.getSourceNo());
                tempDataMap.put("source_no", barcodeData.getSoNo());
                tempDataMap.put("seq_no", "1");//可写死
                tempDataMap.put("operation_type", "3");
                tempDataMap.put("barcode", barcodeData.getBarcodeNo());
                tempDataMap.put("item_no", barcodeData.getItemNo());
                tempDataMap.put("item_name", barcodeData.getItemName());
                tempDataMap.put("item_spec", barcodeData.getItemSpec());
                tempDataMap.put("qty", barcodeData.getQty());
                tempDataMap.put("eoc_company_id", barcodeData.getEocCompanyId());
                tempDataMap.put("eoc_site_id", barcodeData.getEocSiteId());
                tempDataMap.put("eoc_region_id", barcodeData.getEocRegionId());
            } else {
                logger.error("type NOT found in CustomCodeEnum... NO parameters added...");
            }

            barcodeDataList.add(tempDataMap);
            if (CustomCodeEnum.CHECKOUT.getValue().equals(type)) {
                break;// 领料出库各行记录相同，一次扫描只新增一笔记录
            }
        }
        parameter.put("barcode_data", barcodeDataList);
        bodyData.put("parameter", parameter);

        DrarenorAthenaApiResponse<Map<String, Object>> response = this.drarenorAtdmProxyService.dataQueryByActionId(
                requestData.getLocale(), requestData.getIamUserToken(),
                JsonUtil.javaObjectToJsonString(bodyData), requestData.getTenantId());
        // Creation counts as successful only when the response payload has a non-empty
        // barcode_data list. A null response, a null payload or an empty list all return false.
        if (response != null && response.getResponse() != null) {
            Map<String, Object> map = response.getResponse();
            List barcodeDataResult = (List) map.get("barcode_data");
            if (barcodeDataResult != null && !barcodeDataResult.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询条码是否已扫描过
     * 查询无响应时同样视为已扫描过。
     *
     * @param requestData
     * @param type
     */
    private boolean scanBarcodeMsg(String type, InputScanCheckRequestData requestData, String barcode, String sourceNo, String woNo) {
        Map<String, Object> rawData = requestData.getRawData();
        Map<String, Object> bodyData = new HashMap<>();
        // The body has the same shape as in insertBarcode, with a query action id in place of the
        // create action id.
        bodyData.put("actionId", "zhilink.barcode.temp.info.get");
        bodyData.put("businessUnit", rawData.get("businessUnit"));
        bodyData.put("executeContext", rawData.get("executeContext"));

        Map<String, Object> parameter = new HashMap<>();
        List<Map<String, Object>> barcodeDataList = new ArrayList<>();
        List<Map<String, Object>> rawDataBarcodeDataList = (List<Map<String, Object>>) rawData.get("barcode_data");
        // For paste there is one query row per rawData row, pairing the label with each row's
        // wo_no, so a record under any of the task's work orders counts. For checkout the same row
        // is repeated once per rawData row.
        for (Map<String, Object> rawDataBarcodeDataMap : rawDataBarcodeDataList) {
            Map<String, Object> tempDataMap = new HashMap<>();
            if (CustomCodeEnum.PASTE.getValue().equals(type)/*条码粘贴*/) {
                tempDataMap.put("barcode", barcode);
                tempDataMap.put("wo_no", rawDataBarcodeDataMap.get("wo_no"));
                tempDataMap.put("operation_type", "2");
            } else if (CustomCodeEnum.CHECKOUT.getValue().equals(type)/*领料出库*/) {
                tempDataMap.put("barcode", barcode);
                tempDataMap.put("source_no", sourceNo);
                tempDataMap.put("wo_no", woNo);
                tempDataMap.put("operation_type", "3");
            } else {
                logger.error("type NOT found in CustomCodeEnum... NO parameters added...");
            }

            barcodeDataList.add(tempDataMap);
        }
        parameter.put("barcode_data", barcodeDataList);
        bodyData.put("parameter", parameter);

        DrarenorAthenaApiResponse<Map<String, Object>> response = this.drarenorAtdmProxyService.dataQueryByActionId(
                requestData.getLocale(), requestData.getIamUserToken(),
                JsonUtil.javaObjectToJsonString(bodyData), requestData.getTenantId());
        // The result is false only when a payload is present and its barcode_data is missing or
        // empty. A non-empty list, a null response or a null payload all give true.
        if (response != null && response.getResponse() != null) {
            Map<String, Object> map = response.getResponse();
            List barcodeDataResult = (List) map.get("barcode_data");
            if (barcodeDataResult != null && !barcodeDataResult.isEmpty()) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }
    /**
     * 扫条码所要匹配到的单据
     * 0、条码粘贴扫的是标签，需要用标签到t100去对条码标签，进而对工单
     * 1、领料出库扫的是标签，需要用标签到t100去对条码标签，进而对SO
     * @param requestData
     */
    private List<ZhilinkBarcodeData> haveBarcodeMsg(String type, InputScanCheckRequestData requestData) {
        Map<String, Object> rawData = requestData.getRawData();
        Map<String, Object> bodyData = new HashMap<>();
        // The lookup sends the scanned qrCode as barcode_no together with filter values copied
        // from each rawData barcode_data row.
        bodyData.put("actionId", "bm.bcsc.barcode.get");
        bodyData.put("businessUnit", rawData.get("businessUnit"));
        bodyData.put("executeContext", rawData.get("executeContext"));

        Map<String, Object> parameter = new HashMap<>();
        parameter.put("use_has_next", false);

        List<Map<String, Object>> rawDataBarcodeDataList = (List<Map<String, Object>>) rawData.get("barcode_data");
        List<Map> barcodeDataMapList = new ArrayList<>();
        // Paste copies each row's wo_no into source_no, so only labels issued for the task's work
        // orders match. Checkout leaves source_no out and matches on barcode, item, status,
        // company and site, and its order check happens afterwards in checkBarcodeNo.
        for (Map<String, Object> rawDataBarcodeDataMap : rawDataBarcodeDataList) {
            Map<String, Object> tempDataMap = new HashMap<>();
            if (CustomCodeEnum.PASTE.getValue().equals(type)/*条码粘贴*/) {
                tempDataMap.put("barcode_url", rawDataBarcodeDataMap.get("barcode_url"));
                tempDataMap.put("source_no", rawDataBarcodeDataMap.get("wo_no"));
                tempDataMap.put("barcode_no", requestData.getQrCode());
                tempDataMap.put("item_no", rawDataBarcodeDataMap.get("item_no"));
                tempDataMap.put("sn_barcode_status", rawDataBarcodeDataMap.get("sn_barcode_status"));
                tempDataMap.put("eoc_company_id", rawDataBarcodeDataMap.get("eoc_company_id"));
                tempDataMap.put("eoc_site_id", rawDataBarcodeDataMap.get("eoc_site_id"));
            } else if (CustomCodeEnum.CHECKOUT.getValue().equals(type)/*领料出库*/) {
                tempDataMap.put("barcode_url", rawDataBarcodeDataMap.get("barcode_url"));
                tempDataMap.put("barcode_no", requestData.getQrCode());
                tempDataMap.put("item_no", rawDataBarcodeDataMap.get("item_no"));
                tempDataMap.put("sn_barcode_status", rawDataBarcodeDataMap.get("sn_barcode_status"));
                tempDataMap.put("eoc_company_id", rawDataBarcodeDataMap.get("eoc_company_id"));
                tempDataMap.put("eoc_site_id", rawDataBarcodeDataMap.get("eoc_site_id"));
            } else {
                logger.error("type NOT found in CustomCodeEnum... NO parameters added...");
            }
            barcodeDataMapList.add(tempDataMap);
        }
        parameter.put("barcode_data", barcodeDataMapList);
        bodyData.put("parameter", parameter);

        // The caller handles a null list and an empty list the same way, as no matching label.
        return this.drarenorAtdmProxyService.getBarcodeData(requestData.getLocale(), requestData.getIamUserToken(),
                JsonUtil.javaObjectToJsonString(bodyData), requestData.getTenantId());
    }

}
