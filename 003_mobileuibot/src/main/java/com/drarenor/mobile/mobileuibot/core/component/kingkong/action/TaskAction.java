/*
 * Builds the Action for MOBILE_MY_TODO entries: a new page (OPEN_NEW_PAGE) with a localized title,
 * carrying calendar type 1 and the start and end dates copied from the request.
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

@Component("MOBILE_MY_TODO")
public class TaskAction implements ComponentAction{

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
        // The page id is a literal that matches the bean name, not read from the enum as the title
        // is.
        action.setJumpPageId("MOBILE_MY_TODO");
        action.setCalenderType(1);
        // Dates pass through unchanged from apiRequest, so whatever range the client sent, null
        // included, reaches the to-do page.
        action.setStartDate(apiRequest.getStartDate());
        action.setEndDate(apiRequest.getEndDate());
        action.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
        action.setJumpPageTitle(localeService.getLanguageValue(apiRequest.getLocale(),PortalConstans.ActionEnum.MOBILE_MY_TODO.getZhCNName()));
        return action;
    }
}
