/*
 * An app column with the apps in it, as getApplicationColumnDetail returns it from SEMC.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 应用列详情
 */
@Data
public class MobileAppColumnResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String columnName;
    private List<ValidMobileAppAuthResp> applicationList;
}
