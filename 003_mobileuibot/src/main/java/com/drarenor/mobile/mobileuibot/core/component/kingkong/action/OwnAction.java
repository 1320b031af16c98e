/*
 * Builds the Action for OWN entries, which carries only the OWN action type: no page id, title or
 * data is set, and neither argument is read.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong.action;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileBallResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under the bean name OWN, which is the key BallRouter looks up.
 */
@Component("OWN")
public class OwnAction implements ComponentAction{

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

        action.setType(ActionTypeEnum.OWN.getValue());

        return action;
    }
}
