/*
 * Describes a metadata field by name, path, data type, description and enum key; subFields nest
 * the same type, so fields form a tree.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;
import lombok.Data;

/**
 * 元数据栏位
 */
@Data
public class PcUiBotMetadataField {

    private String name;
    private String path;
    private String dataType;
    private String description;
    private String enumKey;
    private List<PcUiBotMetadataField> subFields;
}
