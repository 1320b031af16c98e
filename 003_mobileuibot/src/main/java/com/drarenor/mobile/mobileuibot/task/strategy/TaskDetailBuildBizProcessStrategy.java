/*
 * Builds the mobile task-detail page for the "BUSINESS_PROCESS" type. build walks the layout
 * entries of the page setting's model in order and hands each one to processFixedComponents. That
 * method compares the entry's type, ignoring case, with the mobile component types of the
 * title-body and custom-tabs builders, and stores the built component in a TaskDetailBizProcess
 * under the entry's schema. Entries of any other type are skipped. buildUibotModel runs build and
 * passes the result to UiBotModelBuildService.buildModel.
 */
package com.drarenor.mobile.mobileuibot.task.strategy;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.UiBotModelBuildService;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabs;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabsBuilder;
import com.drarenor.mobile.mobileuibot.core.component.title.titlebody.TitleBody;
import com.drarenor.mobile.mobileuibot.core.component.title.titlebody.TitleBodyBizProcessBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotLayout;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetail;
import com.drarenor.mobile.mobileuibot.task.model.TaskDetailBizProcess;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("taskDetailBuildBizProcessStrategy")
public class TaskDetailBuildBizProcessStrategy implements TaskDetailBuildStrategy {

    private static final Logger logger = LoggerFactory.getLogger(TaskDetailBuildBizProcessStrategy.class);

    @Autowired
    private TitleBodyBizProcessBuilder titleBodyBizProcessBuilder;

    @Autowired
    private CustomTabsBuilder customTabsBuilder;

    @Autowired
    private UiBotModelBuildService uiBotModelBuildService;
    @Override
    public String getTaskDetailType() {
        // Type key that this strategy reports through getTaskDetailType.
        return "BUSINESS_PROCESS";
    }

    @Override
    public UiBotModel buildUibotModel(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        TaskDetail taskDetail = build(apiRequest, pageSetting, pcUiBotModel, args);
        return uiBotModelBuildService.buildModel(pageSetting, taskDetail, true);
    }


    @Override
    public TaskDetail build(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, Object... args) {
        //组装taskDetailBizProcess
        TaskDetailBizProcess taskDetailBizProcess = new TaskDetailBizProcess();

        // The layout comes from the page setting, not from the PC model; the PC model is only
        // forwarded to the component builders.
        UiBotModel pageSettingModel = pageSetting.getPageModel();

        // Each element is cast to UiBotLayout, so a layout list holding any other element type
        // throws ClassCastException. An empty list yields an empty TaskDetailBizProcess.
        for(int i=0;i<pageSettingModel.getLayout().size();i++){
            UiBotLayout pageSettingLayout = (UiBotLayout) pageSettingModel.getLayout().get(i);

            processFixedComponents(apiRequest, pageSetting, pcUiBotModel, pageSettingLayout, taskDetailBizProcess, args);
        }
        return taskDetailBizProcess;
    }

    /**
     * 处理固定组件
     * @param apiRequest
     * @param pageSetting
     * @param pcUiBotModel
     * @param pageSettingLayout
     * @param taskDetailBizProcess
     * @param args
     */
    private void processFixedComponents(ApiRequest apiRequest, PageSetting pageSetting, UiBotModel pcUiBotModel, UiBotLayout pageSettingLayout, TaskDetailBizProcess taskDetailBizProcess, Object... args){
        // A layout entry with a null type throws NullPointerException here. Because the match
        // ignores case, an entry typed in lower case still selects the builder.
        if(pageSettingLayout.getType().equalsIgnoreCase(titleBodyBizProcessBuilder.getMobileComponentType())){

            // The title body is built from the PC model and the varargs; unlike the custom-tabs
            // branch, the layout entry itself is not passed to the builder.
            TitleBody titleBody = titleBodyBizProcessBuilder.build(apiRequest, pageSetting, pcUiBotModel, TitleBody.class, args);
            //处理标签的位置，若找不到则使用构造基类的默认值
            if (null != pageSettingLayout.getMLabelPosition()) {
                // Overrides the label position only when the layout entry defines one.
                titleBody.setLabelPosition(pageSettingLayout.getMLabelPosition());
            }
            taskDetailBizProcess.put(pageSettingLayout.getSchema(), titleBody);

        } else if(pageSettingLayout.getType().equalsIgnoreCase(customTabsBuilder.getMobileComponentType())) {

            // The custom-tabs builder receives the layout entry as its extra argument in place of
            // the caller's varargs.
            taskDetailBizProcess.put(pageSettingLayout.getSchema(),customTabsBuilder.build(apiRequest, pageSetting, pcUiBotModel, CustomTabs.class, pageSettingLayout));

        }
    }

}
