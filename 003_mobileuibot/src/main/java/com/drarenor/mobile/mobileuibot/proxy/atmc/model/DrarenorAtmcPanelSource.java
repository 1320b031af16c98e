/*
 * Serializable holder for a source's operations, its task source and a start time kept as text.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DrarenorAtmcPanelSource implements Serializable {
    private static final long serialVersionUID = 346237211093728415L;

    /**
     * Elements are typed as Object, so readers must cast them.
     */
    private List<Object> sourceOperations;
    private DrarenorAtmcTaskSource sources;
    private String startTime;
}
