/*
 * Holds one performer row: a backlog's id and name with the performer's id and name.
 * getPerformerListByProjectId returns a list of these rows.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A performer of a project's task (backlog).
 */
@Data
public class DrarenorAtmcBacklogPerformer implements Serializable {

    private static final long serialVersionUID = -4219094789429295507L;

    private Long backlogId;
    private String backlogName;
    private String performerId;
    private String performerName;
    private String neteaseImAccId;
}
