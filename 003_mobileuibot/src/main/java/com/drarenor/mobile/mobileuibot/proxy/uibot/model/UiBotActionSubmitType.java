/*
 * A serializable bean holding three optional submit settings for an action: batch mode, data
 * schema and whether to submit all relations.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.io.Serializable;

/**
 * 小智servinces-uibot
 * Intent
 */
public class UiBotActionSubmitType implements Serializable {

    private static final long serialVersionUID = -5923262971942206569L;
    /**
     * 是否為批次操作。
     */
    private Boolean           isBatch;

    /**
     * 操作Data Schema(Default:小智的Schema)
     */
    private String            schema;

    /**
     * 是否套用所有Data Relation(設計器報表專用)
     */
    private Boolean           submitAll;

    /**
     * 是否為批次操作。
     */
    public Boolean getIsBatch() {
        return this.isBatch;
    }

    public void setIsBatch(Boolean isBatch) {
        this.isBatch = isBatch;
    }

    /**
     * 操作Data Schema(Default:小智的Schema)
     */
    public String getSchema() {
        return this.schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * 是否套用所有Data Relation(設計器報表專用)
     */
    public Boolean getSubmitAll() {
        return this.submitAll;
    }

    public void setSubmitAll(Boolean submitAll) {
        this.submitAll = submitAll;
    }

}
