/*
 * Holds one data view's settings as a serializable Lombok bean, with loosely typed maps for
 * ordering, query conditions, returned fields and tables.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotTmDataViewQuery implements Serializable {

    private static final long serialVersionUID = -4360348798866818801L;

    private String                     code;
    private String                     name;
    private String                     viewType;
    /**
     * Primitive, so an unset sort reads as 0.
     */
    private long                       sort;
    /**
     * Wrapper type, so it may be null; Lombok names its accessors getIsDefault and setIsDefault.
     */
    private Boolean                    isDefault;
    private String                     productCode;
    private List<Map<String, Object>>  orderList;
    private List<Map<String, Object>>  queryConditions;
    private Map<String, Object>        returnFields;
    private List<Map<String, Object>>  tables;
    private PcUiBotTmViewShowFields    viewShowFields;
    private PcUiBotTmViewShowFieldsMobile viewShowFieldsMobile;

}
