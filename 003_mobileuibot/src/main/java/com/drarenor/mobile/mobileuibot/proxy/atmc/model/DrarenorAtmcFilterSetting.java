package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A task filter setting of the user (how the task list is filtered).
 */
@Data
public class DrarenorAtmcFilterSetting implements Serializable {

    private static final long serialVersionUID = -2255000611796767072L;

    private String filterCode;
    private String filterName;
    private Boolean selected;
}
