/*
 * Task-side subtype of ApiExtraParameter that adds no fields or behaviour; both constructors only
 * delegate to the parent, and the five-argument one forwards appCode, tmActivityId, tmCategory,
 * tmPattern and tmTaskId in that order.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiExtraParameter;

public class TaskExtraParameter extends ApiExtraParameter {

    private static final long serialVersionUID = 7010061838605760844L;

    public TaskExtraParameter() {
        super();
    }

    public TaskExtraParameter(
            String appCode,
            String tmActivityId,
            String tmCategory,
            String tmPattern,
            String tmTaskId) {
        super(appCode, tmActivityId, tmCategory, tmPattern, tmTaskId);
    }
}
