/*
 * Plain Lombok bean of submit flags and a schema string; unset Booleans stay null.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;

@Data
public class PageSubmitType {
    private Boolean isBatch;
    private String schema;
    private Boolean submitAll;
    private Boolean submitDirtyAndCheckedData;
    private Boolean byActivity;

}
