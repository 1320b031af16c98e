/*
 * Strategy contract for building project-detail page data: each strategy reports the detail type
 * it serves and builds a data map, with any extra inputs passed through the varargs.
 */
package com.drarenor.mobile.mobileuibot.project.strategy;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPanel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.util.Map;

public interface ProjectDetailBuildStrategy {

    /**
     * The implementation in this document returns a fixed string constant.
     */
    String getProjectDetailType();

    Map<String, Object> build(ApiRequest apiRequest, String iamUserToken, PageSetting pageSetting, UiBotModel useUiBotModel, DrarenorAtmcPanel drarenorAtdmProject, Object... args);
}
