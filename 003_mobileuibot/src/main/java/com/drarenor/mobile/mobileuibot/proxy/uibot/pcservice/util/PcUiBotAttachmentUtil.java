/*
 * Prepares the attachment settings of a PcUiBotTmActivity for mobile pages in two ways: it puts an
 * attachmentDataService data processor on the activity's data sources, and it adds an
 * upload-or-save-attachment attach action to the submit actions named by each config's
 * effectAfterSubmit. Both paths first reduce the activity's PcUiBotAttachmentConfigInfo with
 * getAvailableAttachmentConfigInfo, which drops disabled entries, forces enable to true and fills
 * blank target schemas. The overload that takes a context also returns null unless the page code
 * is task-detail-mobile, project-detail-mobile or basic-data-mobile. Processor parameters carry
 * DMC account passwords Base64-encoded, and a flag on each account stops a second encoding.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotAttachmentConfig;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotAttachmentConfigInfo;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmActivity;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataProcess;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataState;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmQueryAction;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public final class PcUiBotAttachmentUtil {



    /**
     * True only for task-detail-mobile, project-detail-mobile and basic-data-mobile, because the
     * negated conjunction amounts to an equality check against these three. For example,
     * edit-page-mobile or null yields false.
     */
    public static boolean isPageCodeEnableAttachment(String pageCode){
        if (!(
                !"task-detail-mobile".equals(pageCode)
                        && !"project-detail-mobile".equals(pageCode)
                        && !"basic-data-mobile".equals(pageCode)
        )) {
            return true;
        }else{
            return false;
        }
    }


    /**
     * 向dataSource中添加默认的附件数据处理
     *
     * @param executeContext
     * @param tmActivity
     */
    public static void addDefaultAttachmentDataSourceProcess(PcUiBotExecuteContext executeContext, PcUiBotTmActivity tmActivity) {
        if (tmActivity.getAttachment() == null) {
            return;
        }
        // Each data source is handled on its own, so one activity can get a new processor on some
        // data sources and a refreshed one on others.
        for (Map.Entry<String, PcUiBotTmQueryAction> stringTmQueryActionEntry : tmActivity.getDataSources().entrySet()) {
            PcUiBotTmQueryAction tmQueryAction = stringTmQueryActionEntry.getValue();
            List<PcUiBotTmDataProcess> allProcessors = tmQueryAction.getDataProcessors();
            // A missing processor list is replaced by a new list that is stored back on the query
            // action, so the add branch below has a list to append to.
            if (allProcessors == null) {
                allProcessors = new ArrayList<>();
                tmQueryAction.setDataProcessors(allProcessors);
            }

            Optional<PcUiBotTmDataProcess> processInTmActivityOpt = getAlreadyExistAttachmentProcessorConfig(tmActivity.getDataProcessors());
            Optional<PcUiBotTmDataProcess> processInTmQueryActionOpt = getAlreadyExistAttachmentProcessorConfig(tmQueryAction.getDataProcessors());

            // If both the activity and the query action already have an attachment processor, only
            // the query action's parameters are refreshed. If neither has one, a new
            // processor is added. If only one of them has one, nothing happens.
            if (processInTmActivityOpt.isPresent() && processInTmQueryActionOpt.isPresent()) {
                // 已经存在了Processor 处理 附件的配置
                PcUiBotAttachmentConfigInfo attachmentConfigInfo = (PcUiBotAttachmentConfigInfo) processInTmQueryActionOpt.get().getParas();
                // The query action's own paras take precedence, and the activity's attachment
                // config is used only when those paras are null. A non-null paras value must
                // already be a PcUiBotAttachmentConfigInfo, or the cast throws ClassCastException.
                if (null == attachmentConfigInfo) {
                    attachmentConfigInfo = tmActivity.getAttachment();
                }

                // This branch uses the overload without the page-code check, so an existing
                // processor is refreshed on any page. A null or disabled config leaves
                // attachConfigInfoCopy as an empty PcUiBotAttachmentConfigInfo, which then
                // replaces the previous paras.
                PcUiBotAttachmentConfigInfo availableAttachmentConfigInfo = getAvailableAttachmentConfigInfo(attachmentConfigInfo);
                PcUiBotAttachmentConfigInfo attachConfigInfoCopy = new PcUiBotAttachmentConfigInfo() ;
                if (null != availableAttachmentConfigInfo) {
                    attachConfigInfoCopy = JsonUtil.objectToJavaObject(availableAttachmentConfigInfo, PcUiBotAttachmentConfigInfo.class);
                }

                // Encoding runs on the object converted by JsonUtil, not on
                // availableAttachmentConfigInfo. An empty or null config list, as in the disabled
                // case, is skipped inside encodeDmcAccountPwd.
                encodeDmcAccountPwd(attachConfigInfoCopy.getConfigs());
                processInTmQueryActionOpt.get().setParas(attachConfigInfoCopy);
            } else if (!processInTmActivityOpt.isPresent() && !processInTmQueryActionOpt.isPresent()) {

                // The call may still add nothing when the page code or the config rules out
                // attachments.
                addAttachmentDataSourceProcess(executeContext, tmActivity, allProcessors);
            }
        }
    }


    /**
     * 对账户密码做编码处理
     *
     * @param attachmentConfigList
     */
    private static void encodeDmcAccountPwd(List<PcUiBotAttachmentConfig> attachmentConfigList) {
        // Null or empty lists and null entries are skipped, so a config info without configs
        // passes through unchanged.
        if (!CollectionUtils.isEmpty(attachmentConfigList)) {

            for (PcUiBotAttachmentConfig attachmentConfig : attachmentConfigList) {
                if (null != attachmentConfig) {
                    encodeDmcAccountPwd(attachmentConfig.getDmcAccount());
                }
            }
        }

    }


    /**
     * Encodes each account at most once, because passwordAlreadyEncoded is set after encoding and
     * later refreshes of the same object return early. Blank passwords stay as they are and
     * unflagged. Example: password abc becomes YWJj and the flag becomes true.
     */
    private static void encodeDmcAccountPwd(PcUiBotAttachmentConfig.DmcAccount dmcAccount) {
        if (null != dmcAccount) {
            //已经编码过了
            if (dmcAccount.isPasswordAlreadyEncoded()) {
                return;
            }
            if (StringUtils.isBlank(dmcAccount.getPassword())) {
                return;
            }
            dmcAccount.setPassword(encode(dmcAccount.getPassword()));
            dmcAccount.setPasswordAlreadyEncoded(true);
        }
    }


    /**
     * Returns the standard Base64 encoding of the UTF-8 bytes of text. If getBytes threw, the
     * empty starting array would make the result an empty string.
     */
    private static String encode(String text) {
        byte[] textByte = new byte[0];
        try {
            textByte = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.getEncoder().encodeToString(textByte) ;
    }

    /**
     * Chooses which submit actions to decorate. It takes those of the first data state in pages
     * when there are any, and otherwise the page-level submit actions. It returns quietly when the
     * activity has no pages, and the first data state is cast to PcUiBotTmDataState.
     */
    public static void appendEffectAfterSubmitAction(PcUiBotExecuteContext executeContext, PcUiBotTmActivity tmActivity) {
        if (null == tmActivity.getPages() ) {
            return ;
        }

        List<PcUiBotTmAction> submitActions = null;
        if (!CollectionUtils.isEmpty(tmActivity.getPages().getDataStates())) {
            submitActions = ((PcUiBotTmDataState) tmActivity.getPages().getDataStates().get(0)).getSubmitActions();
        }
        if (CollectionUtils.isEmpty(submitActions)) {
            submitActions = tmActivity.getPages().getSubmitActions();
        }

        appendEffectAfterSubmitAction(executeContext, tmActivity.getAttachment(), submitActions);
    }

    /**
     * Works depth-first: each submit action's nested combine actions are handled by a recursive
     * call, with the same attachment config, before this level. It then maps each
     * applyToSubmitActionId to the target schemas of the configs that name it, and adds or updates
     * an upload-or-save-attachment action on each matching submit action.
     */
    public static void appendEffectAfterSubmitAction(PcUiBotExecuteContext executeContext,PcUiBotAttachmentConfigInfo attachmentConfigInfoParam, List<PcUiBotTmAction> submitActions) {

        if (CollectionUtils.isEmpty(submitActions) ) {
            return ;
        }

        for(PcUiBotTmAction submitAction : submitActions){
            if (!CollectionUtils.isEmpty(submitAction.getCombineActions())) {
                appendEffectAfterSubmitAction(executeContext,attachmentConfigInfoParam ,submitAction.getCombineActions());
            }
        }

        //配置无效  标提交的时候不需要特殊处理 默认的就行
        PcUiBotAttachmentConfigInfo attachmentConfigInfo = getAvailableAttachmentConfigInfo(executeContext, attachmentConfigInfoParam);
        // Nothing is attached when the page code is not one of the allowed three, the config is
        // missing or disabled, or no config entry is enabled.
        if (null == attachmentConfigInfo || BooleanUtils.isFalse(attachmentConfigInfo.getEnable()) ||
                CollectionUtils.isEmpty(attachmentConfigInfo.getConfigs())
        ) {
            return;
        }

        Map<String, List<String>> map = new HashMap<>();
        Map<String, String> submitVariableNameMap = new HashMap<>();
        String submitVariableName =null;
        // Entries without effectAfterSubmit, with a blank variable name or with no action ids add
        // nothing. Example: config A (target attachment0, variable v1, applies to submit) and
        // config B (target photo, variable v2, applies to submit and approve) give submit mapped
        // to attachment0 and photo, and approve mapped to photo. submitVariableNameMap keeps the
        // last variable per action id, so submit gets v2.
        for (PcUiBotAttachmentConfig attachmentConfig : attachmentConfigInfo.getConfigs()) {
            PcUiBotAttachmentConfig.EffectAfterSubmit effectAfterSubmit = attachmentConfig.getEffectAfterSubmit();
            if (null == effectAfterSubmit) {
                continue;
            }

            submitVariableName = effectAfterSubmit.getSubmitVariableName();
            List<String> applyToSubmitActionIds = effectAfterSubmit.getApplyToSubmitActionId();
            if (StringUtils.isNotBlank(submitVariableName) && !CollectionUtils.isEmpty(applyToSubmitActionIds) ) {
                for (String applyToSubmitActionId : applyToSubmitActionIds) {
                    List<String> submitActionIdList = map.computeIfAbsent(applyToSubmitActionId, k -> new ArrayList<>());
                    submitActionIdList.add(attachmentConfig.getTargetSchema());
                    submitVariableNameMap.put(applyToSubmitActionId, submitVariableName);
                }
            }
        }

        // Only submit actions at this level are matched by actionId, and those without an entry in
        // map are left as they are.
        for (PcUiBotTmAction submitAction : submitActions) {
            List<String> targetSchemaList = map.get(submitAction.getActionId());
            if (CollectionUtils.isEmpty(targetSchemaList) ) {
                continue;
            }
            submitVariableName = submitVariableNameMap.get(submitAction.getActionId());

            //submit action 存在upload-or-save-attachment 就修改添加
            PcUiBotTmAction effectAfterSubmitAction =null;
            // An existing upload-or-save-attachment attach action is reused, so repeated calls
            // extend one action instead of adding more. A null attach action list is first
            // replaced by an empty list so the add below works.
            if (null != submitAction.getAttachActions()) {
                effectAfterSubmitAction = submitAction.getAttachActions().stream().filter(attachAction->{
                    return StringUtils.equals("upload-or-save-attachment", attachAction.getActionId());
                }).findFirst().orElse(null);
            }else{
                submitAction.setAttachActions(new ArrayList<>());
            }


            if (null == effectAfterSubmitAction) {
                effectAfterSubmitAction = createEffectAfterSubmitAction();
                submitAction.getAttachActions().add(effectAfterSubmitAction);
            }

            //effectAfterSubmitAction已经创建 补充参数
            if(null == effectAfterSubmitAction.getExtendParas()){
                effectAfterSubmitAction.setExtendParas(new HashMap<>());
                effectAfterSubmitAction.getExtendParas().put("submitVariableName", submitVariableName);
                effectAfterSubmitAction.getExtendParas().put("targetSchemaList", targetSchemaList);
            }else{
                effectAfterSubmitAction.getExtendParas().put("submitVariableName", submitVariableName);
                List<String> targetSchemaListTmp = (List<String>)effectAfterSubmitAction.getExtendParas().get("targetSchemaList");
                if (null == targetSchemaListTmp) {
                    effectAfterSubmitAction.getExtendParas().put("targetSchemaList", targetSchemaListTmp = targetSchemaList);
                }else{
                    targetSchemaListTmp.addAll(targetSchemaList);
                }
            }
        }
    }


    /**
     * Returns a processor whose serviceName is attachmentDataService, and an empty Optional for a
     * null or empty list. When more than one processor matches, findAny does not fix which one is
     * returned.
     */
    private static Optional<PcUiBotTmDataProcess> getAlreadyExistAttachmentProcessorConfig(List<PcUiBotTmDataProcess> tmDataProcesses) {
        if (CollectionUtils.isEmpty(tmDataProcesses)) {
            return Optional.empty();
        }
        Optional<PcUiBotTmDataProcess> attachmentProcessorOptional = tmDataProcesses.stream().filter(processor -> {

            if (StringUtils.equals(processor.getServiceName(),
                    "attachmentDataService")) {
                return true;
            }
            return false;

        }).findAny();

        return attachmentProcessorOptional;
    }

    /**
     * Appends one processor of type service that runs at executeCompleted. Its paras are the
     * available config converted through JsonUtil, with the passwords encoded. Nothing is appended
     * when the page code or the config rules out attachments.
     */
    public static void addAttachmentDataSourceProcess(PcUiBotExecuteContext executeContext, PcUiBotTmActivity tmActivity, List<PcUiBotTmDataProcess> allProcessors) {
        PcUiBotAttachmentConfigInfo attachmentConfigInfo = getAvailableAttachmentConfigInfo(executeContext, tmActivity.getAttachment());
        if (null == attachmentConfigInfo || BooleanUtils.isFalse(attachmentConfigInfo.getEnable()) ||
                CollectionUtils.isEmpty(attachmentConfigInfo.getConfigs())
        ) {
            return;
        }

        PcUiBotTmDataProcess attachmentProcessor = new PcUiBotTmDataProcess();
        attachmentProcessor.setType("service");
        attachmentProcessor.setServiceName("attachmentDataService");
        attachmentProcessor.setActivePoint("executeCompleted");
        PcUiBotAttachmentConfigInfo attachConfigInfoCopy = JsonUtil.objectToJavaObject(attachmentConfigInfo, PcUiBotAttachmentConfigInfo.class);
        encodeDmcAccountPwd(attachConfigInfoCopy.getConfigs());
        attachmentProcessor.setParas(attachConfigInfoCopy);

        allProcessors.add(attachmentProcessor);
    }


    private static PcUiBotAttachmentConfigInfo getAvailableAttachmentConfigInfo(PcUiBotExecuteContext executeContext, PcUiBotAttachmentConfigInfo attachmentConfigInfo) {

        // The page check comes first: a page code outside the three allowed codes gets null
        // whatever the config says.
        String pageCode = executeContext.getPageCode();

        //页面是否支持附件
        if (!isPageCodeEnableAttachment(pageCode)) {
            return null;
        }

        return getAvailableAttachmentConfigInfo(attachmentConfigInfo);
    }

    private static PcUiBotAttachmentConfigInfo getAvailableAttachmentConfigInfo(PcUiBotAttachmentConfigInfo attachmentConfigInfo) {
        //附件配置参数不存在或未启用
        if (null == attachmentConfigInfo || BooleanUtils.isFalse(attachmentConfigInfo.getEnable())) {
            return null;
        }

        PcUiBotAttachmentConfigInfo attachmentConfigInfoCopy = new PcUiBotAttachmentConfigInfo();
        //最后传递前端为true
        attachmentConfigInfoCopy.setEnable(true);

        List<PcUiBotAttachmentConfig> enabledAttachmentConfigs = Lists.newArrayList();
        // Only entries whose enable is exactly true are kept, in their original order, in a new
        // list.
        for (PcUiBotAttachmentConfig attachmentConfig : attachmentConfigInfo.getConfigs()) {
            if (null != attachmentConfig
                    && BooleanUtils.isTrue(attachmentConfig.getEnable())) {
                enabledAttachmentConfigs.add(attachmentConfig);
            }
        }
        //未设置targetSchema的按序号补默认值
        for (int idx = 0; idx < enabledAttachmentConfigs.size(); idx++) {
            PcUiBotAttachmentConfig attachmentConfig = enabledAttachmentConfigs.get(idx);
            if (StringUtils.isBlank(attachmentConfig.getTargetSchema())) {
                attachmentConfig.setTargetSchema("attachment" + idx);
            }
        }
        attachmentConfigInfoCopy.setConfigs(enabledAttachmentConfigs);
        return attachmentConfigInfoCopy;
    }



    public static boolean isPageCodeAllowEdit(String pageCode, DrarenorAtmcTaskWithBacklogData taskWithBacklogData) {

        // True for task-detail-mobile, basic-data-mobile and edit-page-mobile. This set differs
        // from the one isPageCodeEnableAttachment accepts.
        boolean pageCodeIsTaskDetail = StringUtils.equals("task-detail-mobile", pageCode)
                || StringUtils.equals("basic-data-mobile", pageCode)
                || StringUtils.equals("edit-page-mobile", pageCode) ;

        return pageCodeIsTaskDetail;
    }

    public static PcUiBotAttachmentConfigInfo toAttachment(Object param) {
        // Normalizes an untyped paras value. Null gives an empty config info, an existing instance
        // is returned as it is, and any other value is converted through JsonUtil.
        if (null == param) {
            return new PcUiBotAttachmentConfigInfo();
        } else if (param instanceof PcUiBotAttachmentConfigInfo) {
            return (PcUiBotAttachmentConfigInfo) param;
        } else {
            return JsonUtil.objectToJavaObject(param, PcUiBotAttachmentConfigInfo.class);
        }
    }

    /**
     * 创建上传按钮action
     * @return
     */
    private static PcUiBotTmAction createEffectAfterSubmitAction(){
        // actionId and serviceName both use upload-or-save-attachment, the value
        // appendEffectAfterSubmitAction searches for, so a later call finds and reuses this
        // action. The empty mutable targetSchemaList lets callers append schemas straight away.
        PcUiBotTmAction  action = new PcUiBotTmAction();
        action.setDispatch(false);
        action.setDispatch(false);
        action.setTitle("上传保存/删除附件");
        action.setType("UIBOT");
        action.setActionId("upload-or-save-attachment");
        action.setServiceName("upload-or-save-attachment");
        action.setExtendParas(new HashMap<>());
        action.getExtendParas().put("targetSchemaList", new ArrayList<String>());
        return action;
    }

}
