package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The read count of a task after ATMC updated it.
 */
@Data
public class DrarenorAtmcTaskReadCount implements Serializable {

    private static final long serialVersionUID = 716365694542581018L;

    private Long taskId;
    private Long readCount;
}
