package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * One check item of a project's task check: its value and the item it counts.
 */
@Data
public class DrarenorAtmcCheckTaskResultItem implements Serializable {

    private static final long serialVersionUID = -4379040147564141760L;

    private String value;
    private String item;
}
