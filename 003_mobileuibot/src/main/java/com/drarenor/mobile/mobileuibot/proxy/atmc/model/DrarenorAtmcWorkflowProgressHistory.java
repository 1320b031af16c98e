package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The approval history of a workflow: its sign-off steps.
 */
@Data
public class DrarenorAtmcWorkflowProgressHistory implements Serializable {

    private static final long serialVersionUID = 773659823974740751L;

    private String processSerialNumber;
    private List<DrarenorAtmcWorkflowSignHistory> history;
}
