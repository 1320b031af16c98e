/*
 * Contract for each grid-entry action bean: given the request and backend entry, return the Action
 * the client runs; BallRouter selects an implementation by bean name.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong.action;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileBallResp;

public interface ComponentAction {


    /**
     * 構築金剛區 Ball Action
     *
     * @param apiRequest
     * @param mobileBallResp
     * @return
     */
    Action buildCompoentAction(ApiRequest apiRequest, MobileBallResp mobileBallResp);

}
