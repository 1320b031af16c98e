package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * The task check of a project: its check items.
 */
@Data
public class DrarenorAtmcProjectCheckTaskResult implements Serializable {

    private static final long serialVersionUID = 7849620658241465407L;

    private List<DrarenorAtmcCheckTaskResultItem> checkItems;
}
