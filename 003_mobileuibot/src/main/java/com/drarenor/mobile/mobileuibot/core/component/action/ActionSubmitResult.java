/*
 * Carries a submit outcome back to the app: a success flag and the next Action the app should run,
 * built in one step by create.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import lombok.Data;

import java.io.Serializable;

/**
 * 提交结果：是否成功，以及 App 接着要执行的动作
 */
@Data
public class ActionSubmitResult implements Serializable {

    private static final long serialVersionUID = -1640326018519062373L;

    private Boolean success;

    private Action action;

    /**
     * Boxes the primitive success into the Boolean field, so a result built here never has a null
     * flag.
     */
    public static ActionSubmitResult create(boolean success, Action action) {
        ActionSubmitResult result = new ActionSubmitResult();
        result.setSuccess(success);
        result.setAction(action);
        return result;
    }
}
