/*
 * Holds one entry of a redo list as plain mutable bean fields, with no validation and no derived
 * values.
 */
package com.drarenor.mobile.mobileuibot.proxy.bpm.model;

import java.io.Serializable;

public class DrarenorBpmRedoTask implements Serializable {

    /**
     * Fixes the serialized form's version, so changing the field set without updating this value
     * can break deserialization of previously stored instances.
     */
    private static final long serialVersionUID = -879889131038646396L;

    private String activityId;
    private String performer;
    private String bpmActivityId;
    private String bpmActivityName;
    /**
     * Boxed Integer, so index may be null when the source omits it, and callers unboxing it to int
     * must check first.
     */
    private Integer index;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getBpmActivityId() {
        return bpmActivityId;
    }

    public void setBpmActivityId(String bpmActivityId) {
        this.bpmActivityId = bpmActivityId;
    }

    public String getBpmActivityName() {
        return bpmActivityName;
    }

    public void setBpmActivityName(String bpmActivityName) {
        this.bpmActivityName = bpmActivityName;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
