/*
 * Serializable value pairing a component type string with a free-form settings map from string
 * keys to arbitrary values.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 栏位标签对应的组件：组件类型及其设定
 */
@Data
public class ColumnTagDefinitionComponent implements Serializable {

    private static final long serialVersionUID = -1147043911458713346L;

    private String type;

    private Map<String, Object> setting;
}
