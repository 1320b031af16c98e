/*
 * Builds the person shown for a task from a DrarenorAtmcBacklog by copying the owner's name and
 * user id. The create factory holds all the logic, and the inherited setters carry the result.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentPerson;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;

import java.io.Serializable;

public class TaskPerson extends BaseMobileComponentPerson implements Serializable {

    private static final long serialVersionUID = -9113355160519131538L;

    /**
     * drarenorAtmcBacklog must be non-null; locale is not read here.
     */
    public static TaskPerson create(String locale, DrarenorAtmcBacklog drarenorAtmcBacklog, boolean isMyCalender) {

        TaskPerson taskPerson = new TaskPerson();
        // In calendar mode an owned backlog shows no person: if isMyCalender and getIsOwner are
        // both true, name and userId become empty strings, and in every other case the owner's
        // values are copied.
        if(isMyCalender) {
            if(!drarenorAtmcBacklog.getIsOwner()) {
                taskPerson.setName(drarenorAtmcBacklog.getOwnerUserName());
                taskPerson.setUserId(drarenorAtmcBacklog.getOwnerUserId());
            } else {
                taskPerson.setName("");
                taskPerson.setUserId("");
            }
        } else {
            taskPerson.setName(drarenorAtmcBacklog.getOwnerUserName());
            taskPerson.setUserId(drarenorAtmcBacklog.getOwnerUserId());
        }

        return taskPerson;
    }
}
