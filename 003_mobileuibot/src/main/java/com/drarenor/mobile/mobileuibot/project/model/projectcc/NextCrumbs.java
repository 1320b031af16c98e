/*
 * Next-step card model: a button label plus the project console task items shown under it.
 */
package com.drarenor.mobile.mobileuibot.project.model.projectcc;

import java.io.Serializable;
import java.util.List;

/**
 * 下一步卡片
 *
 */
public class NextCrumbs implements Serializable {

    private static final long serialVersionUID = 7278235745574851582L;

    private String buttonName;

    /**
     * No default is assigned, so this stays null until setChildren is called, and callers must
     * check for null before iterating.
     */
    private List<ProjectCCTaskItem> children;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public List<ProjectCCTaskItem> getChildren() {
        return children;
    }

    public void setChildren(List<ProjectCCTaskItem> children) {
        this.children = children;
    }
}
