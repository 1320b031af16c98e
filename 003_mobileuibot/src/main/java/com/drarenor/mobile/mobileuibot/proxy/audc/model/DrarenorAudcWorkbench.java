package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The workbenches of a menu, as AUDC holds them.
 */
@Data
public class DrarenorAudcWorkbench implements Serializable {

    private static final long serialVersionUID = 3871350160134719829L;

    private String menuId;
    private List<Map<String, Object>> workbenchList;
}
