/*
 * Builds the Action for MOBILE_ATHENA_ASSISTANT entries: a plain new page (OPEN_NEW_PAGE, not the
 * base variant) with a localized title. The backend entry is not read, so every such entry gets
 * the same Action apart from the title's language.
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
 * This bean name is the key BallRouter looks up.
 */
@Component("MOBILE_ATHENA_ASSISTANT")
public class AssitstantAction implements ComponentAction{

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
    public Action buildCompoentAction(ApiRequest apiRequest, MobileBallResp mobileBallResp) {
        Action action = new Action();
        action.setJumpPageId(PortalConstans.ActionEnum.MOBILE_ATHENA_ASSISTANT.name());
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        // The data id repeats the page id; both are the enum constant name.
        action.setDataId(PortalConstans.ActionEnum.MOBILE_ATHENA_ASSISTANT.name());
        // apiRequest must be non-null, since its locale is read here.
        action.setJumpPageTitle(localeService.getLanguageValue(apiRequest.getLocale(),PortalConstans.ActionEnum.MOBILE_ATHENA_ASSISTANT.getZhCNName()));
        return action;
    }
}
