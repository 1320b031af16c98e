/*
 * Handles one QR-code scan case: doIt forwards the request and its condition map to TaskService
 * and returns the Action it builds unchanged.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.task.service.TaskService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * QrCodeStrategyFactory.get finds this strategy only under this exact bean name.
 */
@Component("qrCodeSearchTask")
public class QrCodeSearchTask implements QrCodeDoIt {

    @Autowired
    TaskService taskService;

    @Override
    public Action doIt(ApiRequest apiRequest, Map<String, Object> conditon) {
        return taskService.buildQrCodeSearchTaskAction(apiRequest, conditon);
    }
}
