package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The answer ATMC gives when a backlog's importance is set.
 */
@Data
public class DrarenorAtmcBacklogImportanceSetResult implements Serializable {

    private static final long serialVersionUID = 5762770715825274489L;

    private Long backlogId;
    private Boolean importance;
    private Boolean success;
}
