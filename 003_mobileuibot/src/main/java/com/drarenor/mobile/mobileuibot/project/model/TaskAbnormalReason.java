/*
 * Collects the abnormal-reason messages of a task in a list that starts empty.
 */
package com.drarenor.mobile.mobileuibot.project.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务的异常信息
 *
 */
public class TaskAbnormalReason implements Serializable {

    private static final long serialVersionUID = 5848787484510664715L;

    private List<String> abnormalMsgs = new ArrayList<>();

    public List<String> getAbnormalMsgs() {
        return abnormalMsgs;
    }

    /**
     * The given list is stored as is, so later addAbnormalMsg calls add to the caller's list.
     * Passing null makes addAbnormalMsg throw NullPointerException, because it adds through the
     * getter.
     */
    public void setAbnormalMsgs(List<String> abnormalMsgs) {
        this.abnormalMsgs = abnormalMsgs;
    }

    public void addAbnormalMsg(String msg) {
        this.getAbnormalMsgs().add(msg);
    }

}
