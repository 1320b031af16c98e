/*
 * A serializable bean holding a reassignment count and a deprecated list of reassign users,
 * written with explicit getters and setters instead of Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;

public class DrarenorAtmcReassign implements Serializable {

    private static final long serialVersionUID = 5694544320026143040L;
    /**
     * This is a boxed Integer that stays null until set, so unboxing it without a check throws.
     */
    private Integer reassignSize;

    /**
     * The list is stored and returned exactly as given, with no copying in either accessor.
     */
    @Deprecated
    private List<DrarenorAtmcReassignUser> reassignUsers;

    public Integer getReassignSize() {
        return this.reassignSize;
    }

    public void setReassignSize(Integer reassignSize) {
        this.reassignSize = reassignSize;
    }

    @Deprecated
    public List<DrarenorAtmcReassignUser> getReassignUsers() {
        return reassignUsers;
    }

    @Deprecated
    public void setReassignUsers(List<DrarenorAtmcReassignUser> reassignUsers) {
        this.reassignUsers = reassignUsers;
    }
}
