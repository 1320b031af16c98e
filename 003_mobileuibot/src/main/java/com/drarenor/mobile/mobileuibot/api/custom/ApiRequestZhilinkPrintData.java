/*
 * Request payload that extends ApiRequest with one nullable Boolean flag, actionDone, exposed
 * through a plain getter and setter and serializable with a fixed serialVersionUID.
 */
package com.drarenor.mobile.mobileuibot.api.custom;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;

import java.io.Serializable;

public class ApiRequestZhilinkPrintData extends ApiRequest implements Serializable {
    private static final long serialVersionUID = 3502887251183149710L;
    private Boolean actionDone;

    public Boolean getActionDone() {
        return actionDone;
    }

    public void setActionDone(Boolean actionDone) {
        this.actionDone = actionDone;
    }
}
