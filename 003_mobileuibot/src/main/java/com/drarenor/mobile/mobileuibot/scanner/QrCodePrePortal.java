/*
 * Handles one QR-code scan case: doIt forwards the request and its condition map to PortalService
 * and returns the Action it builds unchanged.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.portal.service.PortalService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This bean name is the key QrCodeStrategyFactory.get must receive to pick this strategy.
 */
@Component("qrCodePrePortal")
public class QrCodePrePortal implements QrCodeDoIt {

    @Autowired
    PortalService portalService;

    @Override
    public Action doIt(ApiRequest apiRequest, Map<String, Object> conditon) {
        return portalService.buildQrCodePrePortalAction(apiRequest, conditon);
    }
}
