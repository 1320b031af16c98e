/*
 * Serializable description of a confirmation dialog. The two create factories set content, the
 * confirm flag and optionally a title, and leave the comparison template fields and
 * onlyConfirmButton null.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 显示确认框
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConfirmPop implements Serializable {
    /**
     * Fixed explicitly so Java serialization uses this id instead of computing one from the class
     * structure.
     */
    private static final long serialVersionUID = -304742292233436413L;

    private String content;

    //是否需要确认 false 只显示拒绝按钮
    private Boolean needConfirm;
    // 标题
    private String title;

    //比较内容前端存模板 支持显示row中的key值，如拟建工令为：{{1}} === {{2}} ？
    private String compareContent;

    //模板的key值 (compareSchema per layer split '/' count number )
    private String compareSchema;

    //模板的key值 (checkedSchema per layer split '/' count number )
    private String checkedSchema;

    //是否仅显示确认按钮
    private Boolean onlyConfirmButton;

    /**
     * Takes a primitive boolean, so a dialog built by either factory always has needConfirm set to
     * a non-null value. The title stays null in this overload.
     */
    public static ConfirmPop create(String content, boolean needConfirm) {
        ConfirmPop confirmPop = new ConfirmPop();
        confirmPop.setContent(content);
        confirmPop.setNeedConfirm(needConfirm);

        return confirmPop;
    }

    /**
     * Same as the two-argument factory, but also sets the dialog title.
     */
    public static ConfirmPop create(String title, String content, boolean needConfirm) {
        ConfirmPop confirmPop = new ConfirmPop();
        confirmPop.setTitle(title);
        confirmPop.setContent(content);
        confirmPop.setNeedConfirm(needConfirm);

        return confirmPop;
    }
}
