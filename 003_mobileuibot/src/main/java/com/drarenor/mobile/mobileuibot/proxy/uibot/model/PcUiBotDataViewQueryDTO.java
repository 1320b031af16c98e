/*
 * Lombok data holder for one view: code, name, sort order, default flag and data source set.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

@lombok.Data
public class PcUiBotDataViewQueryDTO {
    private String viewCode;
    private String viewName;
    private long sort;
    private Boolean isDefault;
    private PcUiBotDataSourceSetDTO dataSourceSet;
}
