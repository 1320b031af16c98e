/*
 * Holds a column copy setting, the field names and a copy mode, through plain getters and setters
 * with no validation. If the mode is built through OperationCopyMode.forValue, an unknown name
 * leaves it null.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;

/**
 * 栏位复制
 */
public class PcUiBotCopyOperationConfig {

    private List<String> fieldNames;

    private PcUiBotConstants.OperationCopyMode copyMode;

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public PcUiBotConstants.OperationCopyMode getCopyMode() {
        return copyMode;
    }

    public void setFieldNames(List<String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public void setCopyMode(PcUiBotConstants.OperationCopyMode copyMode) {
        this.copyMode = copyMode;
    }

}
