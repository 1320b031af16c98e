/*
 * Builds the Action for SCAN entries, which opens the native scanner instead of a page, so no page
 * id is set; only the type and a localized title are filled.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong.action;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.common.PortalConstans;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileBallResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This bean name is the key BallRouter uses to reach this class.
 */
@Component("SCAN")
public class ScanAction implements ComponentAction{

    @Autowired
    private LocaleService localeService;

    /**
     * 構築金剛區 Ball Action
     *
     * @param apiRequest
     * @param mobileBallResp
     * @return
     */
    @Override
    public Action  buildCompoentAction(ApiRequest apiRequest, MobileBallResp mobileBallResp) {

        Action action = new Action();

        action.setType(ActionTypeEnum.OPEN_NATIVE_SCAN.getValue());
        // The title is the SCAN enum's Chinese name translated for the request's locale;
        // apiRequest must be non-null.
        action.setJumpPageTitle(localeService.getLanguageValue(apiRequest.getLocale(),PortalConstans.ActionEnum.SCAN.getZhCNName()));
        return action;
    }
}
