/*
 * Builds the task detail for the SNM print task type in the same way as the paste strategy,
 * differing only in its type key. Item summary rows from the Zhilink service are written into the
 * PC UI bot model, which is changed in place. The business-process builder then produces the
 * TaskDetail, and buildUibotModel converts it into a mobile model through UiBotModelBuildService.
 */
package com.drarenor.mobile.mobileuibot.task.strategy.custom.snm;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.UiBotModelBuildService;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.zhilink.ZhilinkService;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetail;
import com.drarenor.mobile.mobileuibot.task.strategy.TaskDetailBuildBizProcessStrategy;
import com.drarenor.mobile.mobileuibot.task.strategy.TaskDetailBuildStrategy;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("taskDetailBuildSnmPrintStrategy")
public class TaskDetailBuildSnmPrintStrategy implements TaskDetailBuildStrategy {

    private static final Logger log = LoggerFactory.getLogger(TaskDetailBuildSnmPrintStrategy.class);

    @Autowired
    private TaskDetailBuildBizProcessStrategy taskDetailBuildBizProcessStrategy;
    
    @Autowired
    private ZhilinkService zhilinkService;
    
    @Autowired
	private UiBotModelBuildService uiBotModelBuildService;

    @Override
    public String getTaskDetailType() {
        // The task detail type key this strategy answers to.
        return "print_task_userProject_snmPrintTask";
    }

    @Override
    public UiBotModel buildUibotModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        // The TaskDetail from build is the input the model service converts.
        TaskDetail taskDetail = this.build(apiRequest, pageSetting, pcUiBotModel, args);
        return uiBotModelBuildService.buildModel(pageSetting, taskDetail, true);
    }

    @Override
    public TaskDetail build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        // Rows come from "item_data"; if that key is missing or its list is empty, the PC model
        // keeps its existing page data.
        Map<String, Object> itemDataResponse = zhilinkService.woProductItemSummaryInfoGet(apiRequest, pcUiBotModel);
        List<Map<String, Object>> itemDataList = (List) itemDataResponse.get("item_data");
        if (null != itemDataList && !itemDataList.isEmpty()) {
            String schema = pcUiBotModel.searchBizDataSchema();
            // The rows overwrite the entry under the business-data schema before the delegate
            // reads the model.
            pcUiBotModel.getPageData().put(schema, itemDataList);
        }
        return taskDetailBuildBizProcessStrategy.build(apiRequest, pageSetting, pcUiBotModel, args);
    }
}
