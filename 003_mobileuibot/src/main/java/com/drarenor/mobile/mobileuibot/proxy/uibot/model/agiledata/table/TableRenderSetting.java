/*
 * Render settings for an AgileData table: column definitions, a highlight rule set, and height and
 * width bounds for rows and columns, with accessors generated by @Data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataRenderSetting;
import lombok.Data;

import java.util.List;

/**表格样式设定
 */
@Data
public class TableRenderSetting implements AgileDataRenderSetting{
	private static final long serialVersionUID = 8336500501775249201L;
	private List<TableColumnDefinition> columns;
	private AgileDataTableHighlightSetting highlightSetting;
	/**
	 * Sizes are kept as strings, so no unit or numeric range is checked here.
	 */
	private String rowHeight;
	private String minRowHeight;
	private String maxRowHeight;
	private String colWidth;
	private String mincolWidth;
	private String maxcolWidth;

}
