package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * An activity of a task-engine route, with its task codes.
 */
@Data
public class DrarenorAtmcEngineActivity implements Serializable {

    private static final long serialVersionUID = 5550638754094425528L;

    private Long activityId;
    private String activityName;
    private List<DrarenorAtmcEngineTaskCode> taskCodes;
}
