package com.drarenor.mobile.mobileuibot.project.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A project the user can launch (发起项目): its TM code, name and description, the suffix its
 * create page is named by, and whether it comes from the mobile designer.
 */
@Data
public class LaunchableProject implements Serializable {

    private static final long serialVersionUID = -4460278203651157123L;

    private String code;

    private String name;

    private String desc;

    private String createSuffix;

    private Boolean isDesigner;

    /**
     * The app has a create page for it: it has a create suffix.
     */
    public boolean isSupportedLaunchableProject() {
        return createSuffix != null && !createSuffix.isEmpty();
    }
}
