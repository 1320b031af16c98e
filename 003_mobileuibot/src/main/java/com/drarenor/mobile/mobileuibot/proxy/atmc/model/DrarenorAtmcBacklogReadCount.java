package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * The read count of a backlog after ATMC updated it.
 */
@Data
public class DrarenorAtmcBacklogReadCount implements Serializable {

    private static final long serialVersionUID = 936288072249028508L;

    private Long backlogId;
    private Long readCount;
}
