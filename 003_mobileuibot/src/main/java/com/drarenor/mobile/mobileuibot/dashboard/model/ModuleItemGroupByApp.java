/*
 * A serializable, Lombok-backed grouping of dashboard module items under the id and name of the
 * application they belong to.
 */
package com.drarenor.mobile.mobileuibot.dashboard.model;

import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppModuleItem;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The dashboard modules of one application.
 */
@Data
public class ModuleItemGroupByApp implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appId;

    private String appName;

    private List<AppModuleItem> moduleList;
}
