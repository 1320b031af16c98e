/*
 * Names one task source by id, name and type. It is a Lombok @Data holder with no logic, and any
 * field may be null.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A source (upstream document) of a task.
 */
@Data
public class DrarenorAtmcTaskSource implements Serializable {

    private static final long serialVersionUID = 6417064252220328725L;

    private String sourceId;
    private String sourceName;
    private String sourceType;
}
