package com.drarenor.mobile.mobileuibot.task.service;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.progress.TaskProgress;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZTBTaskCard;
import com.drarenor.mobile.mobileuibot.task.model.SaveCardSwitchRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveCommonrFilterRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveGroupRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveModuleInfoRequest;
import com.drarenor.mobile.mobileuibot.task.model.SaveSeniorFilterRecordRequest;
import com.drarenor.mobile.mobileuibot.task.model.TaskContentResult;
import com.drarenor.mobile.mobileuibot.task.model.TaskProgressStateEnum;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 【待办】关联的接口
 *
 */
public interface TaskService {

    /**
     * 获取待办主过滤内容
     * @param taskId
     * @param tenantId
     * @param userId
     * @param appId
     * @param nickName
     * @param userEmail
     * @param orgName
     * @param orgCode
     * @param entityTag
     * @param locale
     * @return
     */
    TaskContentResult getTaskContentResult(String taskId, String tenantId, String userId, String appId, String nickName, String userEmail, String orgName, String orgCode, String entityTag, String locale);

    /**
     * 获取待办受影响的范围内容
     * @param taskId
     * @param tenantId
     * @param userId
     * @param params
     * @return
     */
    List<TaskProgress> getTaskProgressList(String taskId,String tenantId,String userId, Map<String, Object> params,TaskProgressStateEnum state);

    /**
     * 获取Digiwin-atmc的审批待办数据
     * @param apiRequest
     * @return
     * @throws IOException
     */
    List<DrarenorAtmcBacklog> getDrarenorAtmcBacklogList(ApiRequest apiRequest) throws IOException;

    /**
     * 获取zhilinkda的任务
     * @param apiRequest
     * @return
     */
    List<ZTBTaskCard> getZtbFloatTaskCard(ApiRequest apiRequest) throws IOException;
    /**
     * 获取zhilinkda的运输任务
     * @param apiRequest
     * @return
     */
    long getZtbTransportTaskCardCount(ApiRequest apiRequest) throws IOException;

    /**
     * 保存待办重要性
     * @param apiRequest
     * @return
     */
    Boolean taskImportance(ApiRequest apiRequest,Boolean pin);

    /**
     * 取消待办重要性
     * @param apiRequest
     * @return
     */
    Boolean cancelPinning(ApiRequest apiRequest);


    /**
     * Saves the group switch record carried in the request and reports the outcome as a Boolean.
     */
    Boolean saveSwitchGroupRecord(SaveGroupRecordRequest saveGroupRecordRequest);

    /**
     * Saves the module info carried in the request and reports the outcome as a Boolean.
     */
    Boolean saveModuleInfo(SaveModuleInfoRequest saveModuleInfoRequest);

    /**
     * Saves the card switch setting carried in the request and reports the outcome as a Boolean.
     */
    Boolean saveCardSwitch(SaveCardSwitchRequest saveCardSwitchRequest);

    /**
     * Saves the common filter record carried in the SaveCommonrFilterRecordRequest and reports the
     * outcome as a Boolean.
     */
    Boolean saveCommonFilterRecord(SaveCommonrFilterRecordRequest saveCommonrFilterRecordRequest);

    /**
     * Saves the senior filter record carried in the request and reports the outcome as a Boolean.
     */
    Boolean saveSeniorFilterRecord(SaveSeniorFilterRecordRequest saveSeniorFilterRecordRequest);

    /**
     * 构建扫码搜索待办的动作
     * @param apiRequest
     * @param params
     * @return
     */
    Action buildQrCodeSearchTaskAction(ApiRequest apiRequest, Map<String,Object> params);

}
