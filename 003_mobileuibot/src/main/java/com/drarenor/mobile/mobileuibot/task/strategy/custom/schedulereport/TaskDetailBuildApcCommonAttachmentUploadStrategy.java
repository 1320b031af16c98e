/*
 * Builds a mobile attachment-upload page from a preset page model and sends the uploaded files as
 * a work-order operation report. buildModel picks the real path or a mock path by the AppContext
 * flag. The real path, doActually, fills the page setting's own model in place: it adds an
 * Attachment input inside each custom group and one submit button whose action calls the API.
 * submit then gathers work-order keys from the request's "data" map, the reporter from the EOC
 * person service, and the attachment. It posts one record by action ID through the ATDM proxy and
 * turns the response into a navigation action.
 */
package com.drarenor.mobile.mobileuibot.task.strategy.custom.schedulereport;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.api.ApiRequestSubmit;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.datetime.DateTimeUtil;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.common.map.MapUtil;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitResult;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroup;
import com.drarenor.mobile.mobileuibot.core.component.group.CustomGroupContent;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.Attachment;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.AttachmentRawDataDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.input.attachment.FileMaxSize;
import com.drarenor.mobile.mobileuibot.core.layout.doublepattern.util.ModuleUtils;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSettingIdPresetEnum;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.UiBotModelBuildStrategy;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.atdm.service.DrarenorAtdmProxyService;
import com.drarenor.mobile.mobileuibot.proxy.dmc.service.DrarenorDmcProxyService;
import com.drarenor.mobile.mobileuibot.proxy.eoc.model.EocPersonInfo;
import com.drarenor.mobile.mobileuibot.proxy.eoc.service.DrarenorEocProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * Spring bean with an explicit name; the same class both builds the page model and handles that
 * page's submit.
 */
@Component("taskDetailBuildApcCommonAttachmentUploadStrategy")
public class TaskDetailBuildApcCommonAttachmentUploadStrategy implements UiBotModelBuildStrategy {

    private static final Logger logger = LoggerFactory.getLogger(TaskDetailBuildApcCommonAttachmentUploadStrategy.class);

    /**
     * Used only by submit, to post the report record by action ID.
     */
    @Autowired
    private DrarenorAtdmProxyService drarenorAtdmProxyService;

    /**
     * Resolves the submitting user to an EOC person for the reporter number and name.
     */
    @Autowired
    private DrarenorEocProxyService drarenorEocProxyService;

    /**
     * Passed into Attachment.parseToUiBotAttachment when the submitted files are converted.
     */
    @Autowired
    private DrarenorDmcProxyService drarenorDmcProxyService;

    /**
     * Translates labels and messages into the request locale, both while building the page and in
     * submit.
     */
    @Autowired
    private LocaleService localeService;

    @Override
    public UiBotModel buildModel(PageSetting pageSetting, ApiRequest apiRequest) throws IOException {
        // Only the real build path receives this stop watch; the mock path is called without it.
        StopWatch stopWatch = new StopWatch("Build APC Attachemnt Upload Page");
        UiBotModel uiBotModel = null;
        // When the context flag is false the model is built from the real page settings; otherwise
        // the mock path is taken.
        Boolean useMockData = AppContext.getUseMockData();
        if(!useMockData) {
            uiBotModel = doActually(pageSetting, apiRequest, stopWatch);
        }else {
            uiBotModel = doMockData(pageSetting, apiRequest);
        }
        return uiBotModel;
    }

    /**
     * Mutates and returns the model held by pageSetting rather than a new one, so the setting's
     * model carries the filled page data afterwards. Only top-level layouts of type CUSTOM_GROUP
     * or BOTTOM_BUTTON are filled and other types are left as they are; inside a group only the
     * group's own layout list is looked at.
     */
    private UiBotModel doActually(PageSetting pageSetting, ApiRequest apiRequest, StopWatch stopWatch) {
        UiBotModel uiBotModel = pageSetting.getPageModel();
        String locale = apiRequest.getLocale();
        // Raw data of the page request, reused below unchanged as the submit button's action
        // payload.
        Map<String, Object> rawData = apiRequest.getRawData().getInnerMap();
        // Times the whole layout loop; it is stopped after the loop ends.
        stopWatch.start("Build APC Attachemnt Upload Page Model...");
        List<UiBotLayout> uiBotLayouts = uiBotModel.getLayout();
        for(UiBotLayout layout : uiBotLayouts) {
            String schema = layout.getSchema();
            switch (layout.getType()) {
                case "CUSTOM_GROUP":
                    //get the CustomGroup
                    CustomGroup customGroup = JsonUtil.objectToJavaObject(uiBotModel.getPageData().get(schema), CustomGroup.class);
                    CustomGroupContent customGroupContent = customGroup.getContent();
                    List<UiBotLayout> customGroupUiBotLayouts = customGroupContent.getLayout();
                    //deal with the CustomGroup Layout
                    for(UiBotLayout customGroupUiBotLayout : customGroupUiBotLayouts) {
                        String customGroupSchema = customGroupUiBotLayout.getSchema();
                        switch (customGroupUiBotLayout.getType()) {
                            case "ATTACHMENT":
                                //create the ATTACHMENT -> Attachment
                                Attachment attachment = new Attachment<>();
                                attachment.setTitle(localeService.getLanguageValue(locale, customGroupUiBotLayout.getLabel()));
                                // Both size limits get the same value, the file count is capped at
                                // 10, and the input is marked required.
                                attachment.setFileMaxSize(new FileMaxSize(31457280L, 31457280L));
                                attachment.setLimit(10);
                                attachment.setRequired(true);
                                // A new, empty raw-data holder of this type is attached to the
                                // input.
                                AttachmentRawDataDrarenorAthena attachmentRawDataDrarenorAthena = new AttachmentRawDataDrarenorAthena();
                                attachment.setRawData(attachmentRawDataDrarenorAthena);
                                customGroupContent.getPageData().put(customGroupSchema, attachment);
                                break;
                            default:
                        }
                    }
                    // Writing the converted group back under the same schema makes the page data
                    // hold the CustomGroup with its filled attachments in place of the original
                    // entry.
                    uiBotModel.getPageData().put(schema, customGroup);
                    break;
                case "BOTTOM_BUTTON":
                    // This list replaces whatever the schema held before and always contains just
                    // the one submit button.
                    List<BottomButtonDrarenorAthena> bottomButtonList = new ArrayList<>();
                    //create the Bottom Buttom
                    BottomButtonDrarenorAthena submitButton = new BottomButtonDrarenorAthena();
                    // The button name is a fixed text key looked up in the request locale.
                    submitButton.setName(localeService.getLanguageValue(locale, "提交"));
                    Action buttonAction = new Action<>();
                    buttonAction.setType(ActionTypeEnum.CALL_API.getValue());
                    // The call is made with the same raw data the page was built from; submit
                    // reads "data" and "source_type" from its own request's raw data.
                    buttonAction.setRawData(rawData);
                    submitButton.setAction(buttonAction);
                    // Attaches the request's refresh page ID to the button through ModuleUtils.
                    ModuleUtils.addRefreshPageId(submitButton, apiRequest.getRefreshPageId());
                    bottomButtonList.add(submitButton);
                    uiBotModel.getPageData().put(schema, bottomButtonList);
                    break;
                default:
            }
        }
        stopWatch.stop();
        return uiBotModel;
    }



    /**
     * Turns the submitted form into one report record and posts it. Work-order fields are copied
     * from the "data" map of the raw data; if that key is absent, the empty-map default makes each
     * of them null. check_in_datetime and submit_time each read the clock in a separate call.
     */
    public ActionSubmitResult submit(ApiRequestSubmit apiRequestSubmit) {
        String locale = apiRequestSubmit.getLocale();
        Map<String, Object> rawData = apiRequestSubmit.getRawData().getInnerMap();
        Map<String, Object> data = (Map) MapUtil.getOrDefault(rawData, "data", Collections.emptyMap());
        Map<String, Object> submitRawData = new HashMap<>();
        submitRawData.put("wo_no", data.get("wo_no"));
        submitRawData.put("plot_no", data.get("plot_no"));
        submitRawData.put("op_seq", data.get("op_seq"));
        submitRawData.put("op_no", data.get("op_no"));
        submitRawData.put("sub_op_seq", data.get("sub_op_seq"));
        submitRawData.put("sub_op_no", data.get("sub_op_no"));
        submitRawData.put("check_in_datetime", DateTimeUtil.getTodayTimeUseDefaultPattern());
        submitRawData.put("eoc_company_id", data.get("eoc_company_id"));
        submitRawData.put("eoc_site_id", data.get("eoc_site_id"));
        submitRawData.put("source_type", rawData.get("source_type"));
        submitRawData.put("submit_time", DateTimeUtil.getTodayTimeUseDefaultPattern());
        // The lookup may return null; reporter_no then falls back to the user ID and reporter_name
        // to an empty string. The same fallbacks apply when the found ID or name is itself null.
        EocPersonInfo eocPersonInfo = drarenorEocProxyService.getEocPersonInfo(apiRequestSubmit.getUserId(), apiRequestSubmit.getIamUserToken(), 2);
        submitRawData.put("reporter_no", Optional.ofNullable(eocPersonInfo).map(EocPersonInfo::getEocId).orElse(apiRequestSubmit.getUserId()));
        submitRawData.put("reporter_name", Optional.ofNullable(eocPersonInfo).map(EocPersonInfo::getName).orElse(""));
        List<ActionSubmitParam> actionSubmitParams = apiRequestSubmit.getSubmitParams();
        // Only ATTACHMENT params are used, and each is written to the same "attachment" key, so
        // with two such params only the later one's files are sent.
        for(ActionSubmitParam actionSubmitParam : actionSubmitParams) {
            switch (actionSubmitParam.getType()) {
                case "ATTACHMENT":
                    Attachment attachment = (Attachment)actionSubmitParam.getParams();

                    // The attachment converts its own files through the DMC proxy service into the
                    // form stored in the record.
                    submitRawData.put("attachment", attachment.parseToUiBotAttachment(attachment, drarenorDmcProxyService));
                    break;
                default:
            }
        }
        // The single record goes into a one-element list under the report key, which is nested as
        // "parameter" beside the action ID, e.g. {parameter: {wo_op_report_attachment_data:
        // [record]}, actionId: ...}.
        Map<String, Object> reportInfoMap = new HashMap<>(1);
        reportInfoMap.put("wo_op_report_attachment_data", Collections.singletonList(submitRawData));
        Map<String, Object> requestParamMap = new HashMap<>(2);
        requestParamMap.put("parameter",reportInfoMap);
        requestParamMap.put("actionId", "bm.opsc.lc.wo.op.report.attachment.create");
        DrarenorAthenaApiResponse<JSONObject> resp = drarenorAtdmProxyService.handleByActionId(locale,
                apiRequestSubmit.getIamUserToken(), apiRequestSubmit.getTenantId(),
                "", requestParamMap);
        // Success needs both status 200 and an empty error message; a 200 that carries an error
        // text counts as failure.
        boolean isSuccess = resp.getStatus() == 200 && StringUtil.isEmpty(resp.getErrorMessage());
        Action action = new Action<>();
        if(isSuccess) {
            // On success the client goes back one page and refreshes the outsource work report
            // detail page, showing a translated success message.
            action.setType(ActionTypeEnum.BACK_ONE_WITH_REFRESH.getValue());
            action.setRefreshPageId(PageSettingIdPresetEnum.MOBILE_ATHENA_OUTSOURCE_WORK_REPORT_DETAIL.toString());
            action.setSuccessMsg(localeService.getLanguageValue(locale, "提交成功"));
            return ActionSubmitResult.create(true, action);
        }
        // On failure the client stays on the current page and shows a translated toast.
        action.setType(ActionTypeEnum.ACTION_CURRENT_PAGE.getValue());
        action.setToastMsg(localeService.getLanguageValue(locale, "提交失败"));
        return ActionSubmitResult.create(false, action);
    }

    private UiBotModel doMockData(PageSetting pageSetting, ApiRequest apiRequest) {
        return null;
    }

}
