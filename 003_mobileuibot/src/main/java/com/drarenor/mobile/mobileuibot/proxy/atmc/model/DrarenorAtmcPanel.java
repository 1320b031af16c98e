/*
 * Serializable panel that groups activities, a reassign entry and a task; Lombok adds only getters
 * and setters, so equality is by identity.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class DrarenorAtmcPanel implements Serializable {
    private static final long serialVersionUID = 3468041355437636590L;

    private List<DrarenorAtmcActivity> activities;
    private DrarenorAtmcReassign reassign;
    private DrarenorAtmcPanelTask task;

    /**
     * Returns a new panel whose fields are all null.
     */
    public static DrarenorAtmcPanel createEmpty(){
        return new DrarenorAtmcPanel();
    }

}
