/*
 * Builds the Action that opens the notice detail page, passing the notice id taken from the
 * entry's jump target in the raw data. Unlike most other actions here, no title is set.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong.action;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.string.StringUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileBallResp;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description  对应逻辑打开公告详情页面
 */

@Component("MobileNews")
public class MobileNewsAction implements ComponentAction{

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

        action.setType(ActionTypeEnum.OPEN_BASE_NEW_PAGE.getValue());

        // The page id is a string literal, not an enum constant name.
        action.setJumpPageId("NOTICE_DETAIL_PAGE");

        // mobileBallResp must be non-null, since its jump target is read below.
        Map<String,Long> map = new HashMap<>();
        // With no jump target the map stays empty and the page gets no id; otherwise it must be a
        // decimal number, e.g. "1024" becomes {id=1024}, while "abc" throws NumberFormatException
        // out of this method.
        if(StringUtil.isNotEmpty(mobileBallResp.getJumpTarget())){
            map.put("id",Long.parseLong(mobileBallResp.getJumpTarget()));
        }
        action.setRawData(map);
        return action;
    }
}
