package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * A task order setting of the user (how the task list is sorted).
 */
@Data
public class DrarenorAtmcOrderSetting implements Serializable {

    private static final long serialVersionUID = 142370039205143081L;

    private String orderCode;
    private String orderName;
    private Boolean selected;
}
