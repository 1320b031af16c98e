/*
 * Describes a model field by schema, path and data type; nested fields reuse this type, so an
 * object field forms a tree.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;
import lombok.Data;

/**
 * 模型栏位
 */
@Data
public class PcUiBotModelField {

    private String schema;
    private String path;
    private String dataType;
    /**
     * 子栏位 (for dataType "object")
     */
    private List<PcUiBotModelField> fields;
}
