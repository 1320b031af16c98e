/*
 * Shared part of a business field: schema, header, path, data type, component type, operations
 * kept as a fastjson array, and an editable flag. It adds helpers that read and set that flag.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lombok.Data;

/**
 * 业务栏位的公共部分 (表格栏位 UiBotTableColumn 与布局 UiBotLayout)
 */
@Data
public class UiBotBizFieldBase implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 栏位 schema
     */
    private String schema;
    private String headerName;
    private String path;
    private String dataType;
    /**
     * 组件类型, 如 INPUT、CHECKBOX、FORM_LIST
     */
    private String type;
    /**
     * 栏位上的操作 (开窗、编辑器 ...)
     */
    private JSONArray operations;
    /**
     * 是否可编辑
     */
    private Boolean editable;

    public boolean canEdit() {
        // A null editable counts as not editable, the same as false.
        return Boolean.TRUE.equals(editable);
    }

    /**
     * After either helper runs, editable holds an explicit true or false instead of null.
     */
    public void doSetCanEdit() {
        this.editable = true;
    }

    public void doSetCanNotEdit() {
        this.editable = false;
    }
}
