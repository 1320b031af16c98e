/*
 * Mobile component for a flow progress bar, holding a title and a list of progress items, reported
 * to the client as HORIZONTAL_PROGRESS.
 */
package com.drarenor.mobile.mobileuibot.core.component.horizontalprogress;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;

import java.util.List;

/**
 * @description: 流程进度 对应客户端SchedulerComponent
 */
public class HorizontalProgress extends BaseMobileComponent {

    public final static String COMPONENT_TYPE = "HORIZONTAL_PROGRESS";
    private static final long serialVersionUID = 1212783845236191148L;

    /**
     * Null until set; the getter hands back this same list instance, so callers that change the
     * list change the component.
     */
    private List<HorizontalProgressItem> progressList;

    private String title;

    public List<HorizontalProgressItem> getProgressList() {
        return progressList;
    }

    public void setProgressList(List<HorizontalProgressItem> progressList) {
        this.progressList = progressList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
