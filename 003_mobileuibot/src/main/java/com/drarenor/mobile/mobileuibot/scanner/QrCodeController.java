/*
 * Handles one POST endpoint that turns a scanned code plus the triggering button's data into a
 * client Action or an error prompt. JSON content with a non-empty "t" key is handed to a
 * QrCodeDoIt strategy from the factory. Otherwise, http content has its query values AES-decrypted
 * and supplies bizType, while other content takes bizType from the button's rawData. bizType then
 * selects one branch (ZHILINK_ITM, DRIVER_CODE, BAR_CODE, ASN_CODE, TRANSPORT_RECEIVE), and
 * unmatched http URLs open as web pages. Every branch returns ApiResponse.buildOK, and failures
 * are reported through keys such as errorMessage and hasPrompt in the data map.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONException;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiResponse;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.crypto.aes.AESUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.common.request.RequestParameterUtil;
import com.drarenor.mobile.mobileuibot.common.url.UrlUtil;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.action.PopPromptMsg;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonStyleEnum;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.card.card.CardContent;
import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTime;
import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTimePicker;
import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTimePickerTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.logistics.LogisticsData;
import com.drarenor.mobile.mobileuibot.core.component.logistics.LogisticsEnum;
import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.util.ModuleUtils;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.portal.service.PortalService;
import com.drarenor.mobile.mobileuibot.proxy.esp.model.ZtbCargoUnloading;
import com.drarenor.mobile.mobileuibot.proxy.esp.service.DrarenorEspProxyService;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkService;
import com.drarenor.mobile.mobileuibot.task.service.TaskService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/v1/qrcode")
public class QrCodeController {

    /**
     * Supplies the AES key that decrypts each query value of an http QR URL in scanQrCode.
     */
    @Autowired
    private SysEnvConfig sysEnvConfig;

    @Autowired
    private DrarenorEspProxyService drarenorEspProxyService;

    @Autowired
    private ZhilinkService zhilinkService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private LocaleService localeService;
    @Autowired
    private PortalService portalService;
    /**
     * Resolves a QrCodeDoIt by QrCodeStrategyEnum value, used only for JSON codes carrying a "t"
     * key.
     */
    @Autowired
    QrCodeStrategyFactory qrCodeStrategyFactory;

    private final static Logger logger = LoggerFactory.getLogger(QrCodeController.class);

    @PostMapping("/scan")
    public ApiResponse scanQrCode(HttpServletRequest request) throws IOException {
        Map<String, Object> resultMap = new HashMap<>();

        // The POST body is read as a map in UTF-8; the identity fields, content, rawData,
        // submitParams, isChangeDriver and cargo_information keys below all come from it.
        Map<String, Object> params = RequestParameterUtil.getPostDataMap(request, false, "UTF-8");
        String iamUserToken = (String) params.get("iamUserToken");
        String tenantId = (String) params.get("tenantId");
        String locale = (String) params.get("locale");
        String userId = (String) params.get("userId");
        String clientId = MapUtils.getString(params, "clientId");

        // Custom data of the button that started the scan; it supplies bizType for non-URL content
        // and the task_no, transport_no, page_id and cargo lists used by the branches.
        Map<String, Object> buttonRawData = (Map<String, Object>) params.get("rawData");
        // Starts empty, so branches that read map.get(...) see null when the content was not an
        // http URL.
        Map<String, String> map = new HashMap<>(8);

        QrCodeDoIt qrCodeDoIt = null;

        ApiRequest apiRequest = ApiRequest.builder().iamUserToken(iamUserToken).tenantId(tenantId).userId(userId).locale(locale).clientId(clientId).build();

        // JSON codes with "t" are checked before URL handling, so they never reach the bizType
        // branches; if "t" is present but empty, control falls through to URL handling.
        if (isQrCodeSearchTaskCondition(params)) {
            Map<String, Object> conditon = JsonUtil.jsonStringToObject(MapUtils.getString(params, "content"), Map.class);
            if (conditon.containsKey("t") && !ObjectUtil.isEmpty(conditon.get("t"))) {
                // "t" is compared through toString, so a numeric 101 and the string "101" both
                // pick the portal-preview strategy; any other value picks task search.
                switch (conditon.get("t").toString()) {
                    case "101":
                        qrCodeDoIt = qrCodeStrategyFactory.get(QrCodeStrategyEnum.QR_CODE_PREVIEW_PORTAL.getValue());
                        break;
                    default:
                        qrCodeDoIt = qrCodeStrategyFactory.get(QrCodeStrategyEnum.QR_CODE_SEARCH_TASK.getValue());
                        break;
                }
                Action action = qrCodeDoIt.doIt(apiRequest, conditon);
                resultMap.put("action", action);
                return ApiResponse.buildOK().setData(resultMap);
            }
        }
        String url = (String) params.get("content");
        String bizType = null;
        // Only http-prefixed content is parsed; values that fail decryption are dropped by
        // decrypt, so bizType is null when its own value cannot be decrypted.
        if (StringUtils.hasLength(url) && url.startsWith("http")) {
            map = UrlUtil.parseUrl(url);
            map = decrypt(map, sysEnvConfig.getAesKey());
            bizType = map.get("bizType");
        } else {
            //button的自定义数据
            bizType = (String) buttonRawData.get("bizType");
        }

        //智邻链扫码
        if ("ZHILINK_ITM".equals(bizType)) {
            // The timestamp is optional: when absent the code stays valid, and when present it
            // must be at most ten minutes old (see checkTimeStamp).
            String timestampStr = map.get("timestamp");
            boolean valid = true;
            if (StringUtils.hasLength(timestampStr)) {
                valid = checkTimeStamp(timestampStr);
            }
            if (!valid) {
                Action action = invalidAction(locale);
                resultMap.put("action", action);
                return ApiResponse.buildOK().setData(resultMap);
            }
            String taskNo = map.get("task_no");
            String transportNo = map.get("transport_no");
            // The user must be joined to the task's tenant first; on failure the action supplied
            // by joinTenant is returned unchanged.
            Map<String, Object> joinTenant = zhilinkService.joinTenant(iamUserToken, locale, taskNo, userId);
            if (!(Boolean) joinTenant.get("isSuccess")) {
                resultMap.put("action", joinTenant.get("action"));
                return ApiResponse.buildOK().setData(resultMap);
            }
            Action action = new Action();
            // Without a task number the response is OK with an empty data map, so no navigation
            // happens.
            if (!StringUtils.hasLength(taskNo)) {
                return ApiResponse.buildOK().setData(resultMap);
            }
            // Opens the receive-order page with task_no, plus transport_no only when the URL
            // carried one.
            action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
            Map<String, Object> rawData = new HashMap<>(2);
            rawData.put("task_no", taskNo);
            if (StringUtils.hasLength(transportNo)) {
                rawData.put("transport_no", transportNo);
            }
            action.setRawData(rawData);
            action.setJumpPageId(PageSettingIdPresetEnum.MOBILE_ZTB_SCAN_RECEIVE_ORDER.toString());
            resultMap.put("action", action);
            return ApiResponse.buildOK().setData(resultMap);
        }
        //智邻链扫描司机和车辆二维码
        else if ("DRIVER_CODE".equalsIgnoreCase(bizType)) {

            // Here the task number comes from the button data, while vehicle_info_id comes from
            // the decrypted URL map.
            String taskNo = (String) buttonRawData.get("task_no");
            //检查我是否在租户里面
            Map<String, Object> joinTenant = zhilinkService.joinTenant(iamUserToken, locale, taskNo, userId);
            if (!(Boolean) joinTenant.get("isSuccess")) {
                resultMap.put("action", joinTenant.get("action"));
                return ApiResponse.buildOK().setData(resultMap);
            }
            //添加扫码信息
            String vehicleInfoId = map.get("vehicle_info_id");
            Map<String, Object> vehicleParams = new HashMap<>(1);
            vehicleParams.put("vehicle_info_id", vehicleInfoId);
            //调用车辆接口,获取车牌号、长度、车辆类型。
            List<Map<String, Object>> driverVehicles = drarenorEspProxyService.getDriverVehicleDetail(iamUserToken, tenantId, locale, vehicleParams);
            Map<String, Object> rawData = new HashMap<>(4);
            rawData.put("task_no", taskNo);
            if (!CollectionUtils.isEmpty(driverVehicles)) {
                // Only the first vehicle returned is used; rawData becomes task_no plus that
                // vehicle's fields and is the payload for the code-scan call below.
                rawData.putAll(driverVehicles.get(0));
                //仅更换车辆
                if ((Boolean) params.get("isChangeDriver")) {
                    //提示确认是否更换车辆
                    resultMap.put("errorMessage", localeService.getLanguageValue(locale, driverVehicles.get(0).get("license_plate_no") + "扫码成功/n请确认是否需要更换车辆？"));
                    Action action = new Action();
                    Map<String, Object> actionRawData = new HashMap<>(8);
                    actionRawData.putAll(buttonRawData);
                    actionRawData.put("cargo_information", params.get("cargo_information"));
                    action.setRawData(actionRawData);
                    resultMap.put("action", action);
                    return ApiResponse.buildOK().setData(resultMap);
                }
                //开始更换车辆信息
                else {
                    //有运单号，再走一次运单车辆更换接口
                    if (StringUtils.hasLength((String) buttonRawData.get("transport_no"))) {
                        Map<String, Object> vehicleMap = new HashMap<>(5);
                        vehicleMap.put("license_plate_no", driverVehicles.get(0).get("license_plate_no"));
                        vehicleMap.put("vehicle_type", driverVehicles.get(0).get("vehicle_type"));
                        vehicleMap.put("vehicle_length", driverVehicles.get(0).get("vehicle_length"));
                        vehicleMap.put("task_no", taskNo);
                        vehicleMap.put("transport_no", buttonRawData.get("transport_no"));
                        //如果页面需要车辆信息，父页面有运单号时，跳转车辆信息页获取
                        if (PageSettingIdPresetEnum.MOBILE_ZTB_TRANSPORT_VEHICLE_INFO.toString().equalsIgnoreCase((String) buttonRawData.get("page_id"))) {
                            Action action = new Action();
                            action.setJumpPageTitle(localeService.getLanguageValue(locale, (String) buttonRawData.get("jumpPageTitle")));
                            action.setJumpPageId((String) buttonRawData.get("page_id"));
                            buttonRawData.put("transport_no", buttonRawData.get("transport_no"));
                            buttonRawData.put("vehicle_info", driverVehicles.get(0));
                            action.setRawData(buttonRawData);
                            action.setType(ActionTypeEnum.OPEN_NEW_PAGE_FROM_BOTTOM.getValue());
                            resultMap.put("action", action);
                            return ApiResponse.buildOK().setData(resultMap);
                        } else {
                            //更换运单车辆信息
                            Map<String, Object> changeVehicleMap = drarenorEspProxyService.changeTaskTransportVehicle(iamUserToken, tenantId, locale, vehicleMap);
                            if (ObjectUtil.isNotEmpty(changeVehicleMap) && ObjectUtil.isNotEmpty(changeVehicleMap.get("transport_info"))) {
                                Map<String, Object> transport_info = (Map<String, Object>) changeVehicleMap.get("transport_info");
                                buttonRawData.put("transport_no", StrUtil.toString(transport_info.get("transport_no")));
                            }
                        }
                    }
                }
                //更换车辆，再走一次任务模板扫描接口
                Map<String, Object> codeScan = drarenorEspProxyService.taskTransportVehicleCodeScan(iamUserToken, tenantId, locale, rawData);
                if (!CollectionUtils.isEmpty(codeScan)) {
                    //添加子集的参数
                    List<ActionSubmitParam> submitParams = ModuleUtils.listMapToListObject((List<Map<String, Object>>) params.get("submitParams"), ActionSubmitParam.class);
                    for (ActionSubmitParam submitParam : submitParams) {
                        switch (submitParam.getType()) {
                            case "LOGISTICS":
                                //物流参数
                                List<LogisticsData> logisticsDataList = ModuleUtils.listMapToListObject((List<Map<String, Object>>) submitParam.getParams(), LogisticsData.class);
                                for (LogisticsData data : logisticsDataList) {
                                    if (LogisticsEnum.SEND.getValue().equals(data.getType())) {
                                        codeScan.put("delivery_address_id", data.getId());
                                    } else if (LogisticsEnum.RECEIVER.getValue().equals(data.getType())) {
                                        codeScan.put("receipt_address_id", data.getId());
                                    }
                                }
                                break;
                            case "INPUT_DATETIME_PICKER":
                                //日期按年月日格式传给后端
                                InputDateTimePicker inputDateTimePicker = JsonUtil.objectToJavaObject(submitParam.getParams(), InputDateTimePicker.class);
                                // The picker value is reformatted as year-month-date and stored
                                // under the param's schema key.
                                codeScan.put(submitParam.getSchema(), InputDateTime.getDateTypeDateStringByType(inputDateTimePicker.getDatetimeValue(), InputDateTimePickerTypeEnum.YEAR_MONTH_DATE.getType()));
                                break;
                            default:
                                break;
                        }
                    }
                    // The final result map is assembled by the zhilink service from the button
                    // data, enriched scan result, first vehicle and cargo_information.
                    return ApiResponse.buildOK().setData(zhilinkService.buildDriverCodeResultMap(resultMap, buttonRawData, codeScan, driverVehicles.get(0), params.get("cargo_information")));
                } else {
                    // An empty code-scan reply yields a prompt-style failure message.
                    resultMap.put("hasPrompt", true);
                    resultMap.put("errorMessage", localeService.getLanguageValue(locale, "扫描失败，请重试"));
                    return ApiResponse.buildOK().setData(resultMap);
                }
            } else {
                // No vehicle found: only errorMessage is set, and control reaches the return below
                // with no action.
                resultMap.put("errorMessage", localeService.getLanguageValue(locale, "车辆未找到，请重新扫描司机二维码"));
            }
            return ApiResponse.buildOK().setData(resultMap);
        } else if ("BAR_CODE".equalsIgnoreCase(bizType)) {
            // For BAR_CODE the raw content itself is the barcode number, not a URL.
            String barcodeNo = (String) params.get("content");
            String taskNo = (String) buttonRawData.get("task_no");
            String transportNo = (String) buttonRawData.get("transport_no");
            //查询出来后再你原有的基础上相加。
            Map<String, Object> rawData = new HashMap<>(3);
            rawData.put("task_no", taskNo);
            rawData.put("barcode_no", barcodeNo);
            rawData.put("transport_no", transportNo);
            // The server returns one row per cargo item for the barcode; an empty list means the
            // scan failed.
            List<ZtbCargoUnloading> cargoUnloadings = drarenorEspProxyService.taskTransportBarcodeScan(iamUserToken, tenantId, locale, rawData);
            if (CollectionUtils.isEmpty(cargoUnloadings)) {
                resultMap.put("errorMessage", localeService.getLanguageValue(locale, "扫描失败，请重试"));
                return ApiResponse.buildOK().setData(resultMap);
            }
            // The button's cargo_infomation list carries the running totals from earlier scans and
            // is updated in place below.
            List<ZtbCargoUnloading> cargoInfomations = ModuleUtils.listMapToListObject((List<Map<String, Object>>) buttonRawData.get("cargo_infomation"), ZtbCargoUnloading.class);
            List<Card> cards = new ArrayList<>(cargoUnloadings.size());
            // One card per returned item; the title is "itemNo-itemName", e.g. itemNo A1 with no
            // name gives "A1--", and both missing gives "-".
            for (ZtbCargoUnloading cargoUnloading : cargoUnloadings) {
                Card card = new Card();
                StringBuffer title = new StringBuffer();
                if (StringUtils.hasLength(cargoUnloading.getItemNo())) {
                    title.append(cargoUnloading.getItemNo()).append("-");
                }
                if (StringUtils.hasLength(cargoUnloading.getItemName())) {
                    title.append(cargoUnloading.getItemName());
                } else {
                    title.append("-");
                }
                card.setTitle(title.toString());
                card.setDetail(JsonUtil.objectToJavaObject(cargoUnloading, Map.class));
                card.setDataId(cargoUnloading.getItemNo());
                String unloadingQty = "";

                HashMap<String, Object> rawData1 = new HashMap<>();
                rawData1.put("item_no", cargoUnloading.getItemNo());
                rawData1.put("item_name", cargoUnloading.getItemName());
                rawData1.put("can_edit_qty", false);

                // Matching compares the trimmed list item number case-insensitively with the
                // returned item number; only the first match is applied because of the break.
                for (ZtbCargoUnloading cargoInfomation : cargoInfomations) {
                    if (cargoInfomation.getItemNo().trim().equalsIgnoreCase(cargoUnloading.getItemNo())) {
                        card.getContent().add(new CardContent(localeService.getLanguageValue(locale, "应发数量"), cargoInfomation.getUnLoadingQty() + "    " + cargoInfomation.getUnitNo(), 1, "un_loading_qty"));
                        // Loaded quantity accumulates: an earlier total of 5 plus 2 in this scan
                        // gives "7", which is written back so the next scan adds to 7.
                        String item_qty = NumberUtil.add(cargoUnloading.getItemQty(), cargoInfomation.getItemQty()).toString();
                        card.getContent().add(new CardContent(localeService.getLanguageValue(locale, "装车数量"), item_qty, 1, "item_qty"));
                        cargoInfomation.setItemQty(item_qty);
                        // barcode_num counts scans of the item: blank becomes "1", and "3" becomes
                        // "4".
                        String barcode_num = NumberUtil.add(StrUtil.isBlank(cargoInfomation.getBarcode_num()) ? "0" : cargoInfomation.getBarcode_num(),"1").toString();
                        cargoInfomation.setBarcode_num(barcode_num);
                        card.getContent().add(new CardContent(localeService.getLanguageValue(locale, "标签数量"), barcode_num, 1, "barcode_num"));
                        unloadingQty = cargoInfomation.getUnLoadingQty();
                        card.getDetail().put("item_unit_no", cargoInfomation.getUnitNo());
                        card.getDetail().put("item_unit_name", cargoInfomation.getUnitName());
                        rawData1.put("un_loading_qty", cargoInfomation.getUnLoadingQty());
                        rawData1.put("barcode_num", barcode_num);
                        rawData1.put("item_qty", item_qty);
                        rawData1.put("unit_no", cargoInfomation.getUnitNo());
                        rawData1.put("unit_name", cargoInfomation.getUnitName());
                        break;
                    }
                }
                // The updated totals list is stored back into buttonRawData, which the returned
                // submit action carries as its rawData.
                buttonRawData.put("cargo_infomation", cargoInfomations);
                card.setRawData(rawData1);
                card.setAdderSubstracter(null);
                card.setCanEdit(true);
                cards.add(card);
            }
            resultMap.put("CARD", cards);
            Map<String, Object> result = new HashMap<>(2);
            result.put("type", 2);
            resultMap.put("result", result);
            Action action = new Action();
            // The submit action posts to the car-loading submit endpoint under the application's
            // base URL.
            action.setRequestUrl(AppContext.getBaseUrl() + "/mobile/v1/proxy/car/loading/submit");
            action.setRawData(buttonRawData);
            resultMap.put("action", action);

            return ApiResponse.buildOK().setData(resultMap);
        } else if ("ASN_CODE".equalsIgnoreCase(bizType)) {
            // The action template comes from the button data; the content is the source number,
            // and the fetched source detail with source_no added becomes its rawData.
            Action action = JsonUtil.objectToJavaObject(buttonRawData.get("action"), Action.class);
            String sourceNo = (String) params.get("content");
            Map<String, Object> sourceDetail = drarenorEspProxyService.getDeliverySourceDetail(iamUserToken, tenantId, locale, sourceNo);
            sourceDetail.put("source_no", sourceNo);
            action.setRawData(sourceDetail);
            resultMap.put("action", action);
            return ApiResponse.buildOK().setData(resultMap);
        } else if ("TRANSPORT_RECEIVE".equalsIgnoreCase(bizType)) {
            Action action = new Action();
            // transport_no comes from the decrypted URL map; the service's message is shown as a
            // localized toast.
            String transportNo = map.get("transport_no");
            Map<String, Object> stringObjectMap = drarenorEspProxyService.scanTransportToReceive(userId, iamUserToken, tenantId, locale, transportNo);
            action.setType(ActionTypeEnum.SHOW_TOAST.getValue());
            action.setToastMsg(localeService.getLanguageValue(locale, StrUtil.toString(stringObjectMap.get("message"))));
            Map<String, Object> map1 = new HashMap<>();
            map1.put("action", action);
            // Unlike the other branches, the action is nested under a "data" key inside the result
            // map.
            resultMap.put("data", map1);
            return ApiResponse.buildOK().setData(resultMap);
        } else if (url.startsWith("http")) {
            // Any http URL without a recognized bizType is opened as a web page.
            Action action = webViewAction(url);
            resultMap.put("action", action);
            return ApiResponse.buildOK().setData(resultMap);
        } else {
            // Non-URL content with an unrecognized bizType gets a failure prompt with no cancel
            // option.
            resultMap.put("hasPrompt", true);
            resultMap.put("hasCancel", false);
            resultMap.put("errorMessage", localeService.getLanguageValue(locale, "扫描失败，请重试"));
            return ApiResponse.buildOK().setData(resultMap);
        }
    }

    /**
     * 是否为预览门户的二维码（t为101）
     */
    private boolean isQrCodePrePortalCondition(Map<String, Object> params) {
        if (Objects.nonNull(params.get("content"))) {
            try {
                Map<String, Object> conditon = JsonUtil.jsonStringToObject(MapUtils.getString(params, "content"), Map.class);
                // Uses equals, so "t" matches only when it parses as the string "101", not as a
                // number; unparsable content is logged and yields false.
                return conditon.containsKey("t") && conditon.get("t").equals("101");
            } catch (Exception e) {
                logger.error("isQrCodePrePortalCondition qrCode is : {}", params.get("content"));
                return false;
            }
        }
        return false;
    }

    /**
     * 扫描二维码查询任务
     */
    private boolean isQrCodeSearchTaskCondition(Map<String, Object> params) {
        if (Objects.nonNull(params.get("content"))) {
            try {
                Map<String, Object> conditon = JsonUtil.jsonStringToObject(MapUtils.getString(params, "content"), Map.class);
                // True whenever the "t" key exists, even with an empty value; the caller checks
                // emptiness separately. Content that is not valid JSON is logged and yields false.
                return conditon.containsKey("t");
            } catch (Exception e) {
                logger.error("isQrCodeSearchTaskCondition qrCode is : {}", params.get("content"));
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true when hutool can parse the string as a JSON array; only JSONException is turned
     * into false.
     */
    public static boolean isArray(String str) {
        try {
            new JSONArray(str);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Builds an action that makes the client open the given URL as a web page.
     */
    private Action webViewAction(String url) {
        Action action = new Action();
        action.setType(ActionTypeEnum.OPEN_WEB_PAGE.getValue());
        action.setRequestUrl(url);
        return action;
    }

    /**
     * Builds a pop-up prompt with localized title and content and a single stress-styled confirm
     * button whose action goes back.
     */
    private Action invalidAction(String locale) {
        Action action = new Action();
        action.setType(ActionTypeEnum.POP_PROMPT.getValue());
        PopPromptMsg popPromptMsg = new PopPromptMsg();
        popPromptMsg.setTitle(LocaleUtil.getMobileTextByKey(locale, "提示"));
        popPromptMsg.setContent(LocaleUtil.getMobileTextByKey(locale, "二维码失效"));
        Button button = new Button();
        button.setName(LocaleUtil.getMobileTextByKey(locale, "确定"));
        button.setType(BottomButtonStyleEnum.STRESS.getValue());
        button.setAction(new Action(ActionTypeEnum.BACK.getValue()));
        List<Button> buttonList = new ArrayList<>();
        buttonList.add(button);
        popPromptMsg.setButtonList(buttonList);
        action.setPopPromptMsg(popPromptMsg);
        return action;
    }

    private boolean checkTimeStamp(String timestampStr) {
        if (!StringUtils.hasLength(timestampStr)) {
            return false;
        }
        // A non-numeric value makes Long.parseLong throw NumberFormatException, which this method
        // does not catch.
        long timestamp = Long.parseLong(timestampStr);
        long currentTime = System.currentTimeMillis();
        //过期（10分钟为过期）
        if (currentTime - timestamp > 10 * 60 * 1000) {
            return false;
        } else {
            return true;
        }
    }

    private Map<String, String> decrypt(Map<String, String> map, String aesKey) {
        // Each value is decrypted separately with the same key; a value whose decryption throws is
        // logged and left out, so the result can have fewer keys than the input.
        Map<String, String> decrypted = new HashMap<>(map.size());
        Set<String> keys = map.keySet();
        keys.stream().forEach(key -> {
            String value = map.get(key);
            try {
                decrypted.put(key, AESUtil.decrypt(aesKey, value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return decrypted;
    }
}
