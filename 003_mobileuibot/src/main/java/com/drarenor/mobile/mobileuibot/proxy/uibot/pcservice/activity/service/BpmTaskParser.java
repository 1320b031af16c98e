/*
 * Declares how a BPM service call is prepared for one invoke type: its relative URL, and its
 * parameter map built from the task detail and backlog data. Both methods take the same invoke
 * type, so a caller pairs them.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.activity.service;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;

import java.util.Map;

public interface BpmTaskParser {

    /**
     * BPMService Url 取得
     */
    String getRelativeUrl(BpmServiceInvokeType bpmServiceInvokeType);

    /**
     * BPMService 呼叫參數取得
     */
    Map<String, Object> getParameter(DrarenorAtmcTaskWithBacklogData taskDataDetail, DrarenorAtmcBacklogData taskData, BpmServiceInvokeType bpmServiceInvokeType);
}
