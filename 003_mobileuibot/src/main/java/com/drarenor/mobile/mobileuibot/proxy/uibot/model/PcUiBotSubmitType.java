/*
 * Serializable Lombok data object holding a modal component's submit options and schema.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 模態窗組件submitType物件
 */
@Data
public class PcUiBotSubmitType implements Serializable {
    private static final long serialVersionUID = -2419695994401259089L;

    /**
     * 是否為批次
     */
    private Boolean isBatch;

    private String schema;

    /**
     * Boolean wrappers, so each flag may stay null when unset.
     */
    private Boolean submitAll;
    private Boolean submitDirtyAndCheckedData;
    private Boolean byActivity;

}
