package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A BPM work item of an activity: the abnormal cards and the reapproval info of an activity's data.
 */
@Data
public class DrarenorAtmcBpmActivityWorkitem implements Serializable {

    private static final long serialVersionUID = 6915296065636890518L;

    private Long id;
    private String workitemId;
    private String performerId;
    private String performerName;
    private String comment;
    private String closedTime;
    private Integer state;
    private Integer subState;
}
