package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

/**
 * An application of the portal's classifications (SEMC's classification list), as PortalService lists it.
 */
@Data
public class AppResp {
    private Long id;
    private String name;
    private String icon;
    private Integer iconType;
    private Integer type;
    private String typeName;
    private Long classificationId;
    private String classificationName;
    private String applicationPrimaryId;
    private Integer isJob;
    private String callBackUrl;
    private String workCode;
}
