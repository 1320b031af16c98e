/*
 * Maps each data source name to its designer data source with plain HashMap behavior; callSuper
 * makes Lombok's equals, hashCode and toString use the map's entries.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.HashMap;

/**
 * Key = DataSourceName
 * Value = UiBotDesignerDataSource
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class UiBotDesignerDataSourceMap extends HashMap<String, UiBotDesignerDataSource> {
    private static final long serialVersionUID = -8548984477500497797L;
}
