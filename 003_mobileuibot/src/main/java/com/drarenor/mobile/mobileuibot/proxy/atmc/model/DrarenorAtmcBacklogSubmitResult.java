package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.Map;
import lombok.Data;

/**
 * The answer ATMC gives when an approval, sign-off or backlog action is submitted.
 */
@Data
public class DrarenorAtmcBacklogSubmitResult implements Serializable {

    private static final long serialVersionUID = -8998319962883145074L;

    private Boolean success;
    private String message;
    private Map<String, Object> data;
}
