/*
 * Declares the contract for building a double-pattern UI model. One call assembles it from the
 * request, page setting, active tab model, task detail, task progress list and reassignment list.
 * The other applies the title and empty-state settings to a given model and returns a model.
 */
package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.service;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklogDetail;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskProgress;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorReassignReport;

import java.util.List;

public interface UniversalParsingService {

    /**
     * 建立雙 Pattern 模型
     */
    UiBotModel buildPatternModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel activeUiOfftab,
                                 DrarenorAtmcBacklogDetail taskObj, List<DrarenorAtmcTaskProgress> taskProgressList,
                                 List<DrarenorReassignReport> reassignList);

    /**
     * 顯示標題與 empty 規格
     */
    UiBotModel buildShowTitleAndEmpty(UiBotModel uiBotModel, ApiRequest apiRequest);

}
