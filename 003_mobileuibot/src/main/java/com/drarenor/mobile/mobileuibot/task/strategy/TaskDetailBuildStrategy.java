/*
 * Contract for building a task-detail page from a page setting and the PC UiBotModel, with each
 * implementation named by getTaskDetailType. The deprecated build returns the intermediate
 * TaskDetail, while buildUibotModel returns the finished UiBotModel.
 */
package com.drarenor.mobile.mobileuibot.task.strategy;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetail;

/**
 * 待办明细相关的接口
 */
public interface TaskDetailBuildStrategy {
    String getTaskDetailType();

    @Deprecated
    TaskDetail build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args);

    UiBotModel buildUibotModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args);

}
