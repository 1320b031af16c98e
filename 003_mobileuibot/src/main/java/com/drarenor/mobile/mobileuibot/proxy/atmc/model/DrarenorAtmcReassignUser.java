package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A user a task can be reassigned to.
 */
@Data
public class DrarenorAtmcReassignUser implements Serializable {

    private static final long serialVersionUID = -2442688003382772476L;

    private String userId;
    private String userName;
    private String empId;
    private String empName;
}
