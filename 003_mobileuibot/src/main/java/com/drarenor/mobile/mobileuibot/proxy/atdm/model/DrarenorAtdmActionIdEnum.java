/*
 * Gives the two action ids, project.info.get and task.info.get; getActionId returns the dotted
 * string for a constant.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.model;

public enum DrarenorAtdmActionIdEnum {

    PROJECT_INFO_GET("project.info.get"),
    TASK_INFO_GET("task.info.get");

    private String actionId;

    DrarenorAtdmActionIdEnum(String actionId) {
        this.actionId = actionId;
    }

    public String getActionId() {
        return this.actionId;
    }

}
