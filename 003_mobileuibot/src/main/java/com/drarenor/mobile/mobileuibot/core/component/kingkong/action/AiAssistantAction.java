/*
 * Builds the Action for entries registered as AI_ASSISTANT. It opens a base new page whose id is
 * the AI_ASSISTANT enum name and whose title is localized; the backend entry is not read.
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
 * BallRouter finds this class by this bean name, so it must match the name passed to
 * getCompoentAction.
 */
@Component("AI_ASSISTANT")
public class AiAssistantAction implements ComponentAction{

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

        action.setType(ActionTypeEnum.OPEN_BASE_NEW_PAGE.getValue());
        action.setJumpPageId(PortalConstans.ActionEnum.AI_ASSISTANT.name());
        // The enum's Chinese name is the lookup key, and the request locale picks which language
        // value comes back.
        action.setJumpPageTitle(localeService.getLanguageValue(apiRequest.getLocale(),PortalConstans.ActionEnum.AI_ASSISTANT.getZhCNName()));
        return action;
    }
}
