package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * One search hit (project or task) of the ATMC search.
 */
@Data
public class DrarenorAtmcSearchResult implements Serializable {

    private static final long serialVersionUID = -2218294035604677314L;

    private Long id;
    private String name;
    private String code;
    private String type;
    private String engineType;
    private String startTime;
    private String endTime;
}
