/*
 * Handles the new-employee induction task type by reusing the business-report strategy to build
 * the TaskDetail. It then turns that detail into a mobile UI model through UiBotModelBuildService.
 * buildUibotModel calls build first, so any change to build also changes the model it returns.
 */
package com.drarenor.mobile.mobileuibot.task.strategy.custom.ssc;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.UiBotModelBuildService;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetail;
import com.drarenor.mobile.mobileuibot.task.strategy.TaskDetailBuildBizReportStrategy;
import com.drarenor.mobile.mobileuibot.task.strategy.TaskDetailBuildStrategy;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 新员入职
 */
@Slf4j
@Component("taskDetailBuildSscEmployeeInductionStrategy")
public class TaskDetailBuildSscEmployeeInductionStrategy implements TaskDetailBuildStrategy {

    @Autowired
    private TaskDetailBuildBizReportStrategy taskDetailBuildBizReportStrategy;

    @Autowired
    private UiBotModelBuildService uiBotModelBuildService;

    @Override
    public String getTaskDetailType() {
        return "task_induction_firstDay_employeeInduction";
    }


    @Override
    public UiBotModel buildUibotModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        TaskDetail taskDetail = build(apiRequest, pageSetting, pcUiBotModel, args);
        // pageSetting feeds both the detail build and the model build, so one setting shapes both
        // steps.
        return uiBotModelBuildService.buildModel(pageSetting, taskDetail, true);
    }

    @Override
    public TaskDetail build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        // Delegates fully and passes args through unchanged, so this type's detail matches the
        // business-report detail for the same inputs.
        return taskDetailBuildBizReportStrategy.build(apiRequest, pageSetting, pcUiBotModel, args);
    }
}
