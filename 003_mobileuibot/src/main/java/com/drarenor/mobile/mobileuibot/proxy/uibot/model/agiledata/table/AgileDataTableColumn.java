/*
 * Table column model for AgileData tables that adds two static checks on an ops array; as written,
 * both return false for any argument, including null.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.table;

import com.alibaba.fastjson.JSONArray;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;

/**AgileData 表格栏位物件
 */
public class AgileDataTableColumn extends UiBotTableColumn{

    private static final long serialVersionUID = 6508102978130376376L;

    /**
     * The ops argument is not read, which is what the suppression covers.
     */
    @SuppressWarnings("unused")
    public static Boolean canDrillDown(JSONArray ops){
        return false;
    }

    @SuppressWarnings("unused")
    public static Boolean isHighlight(JSONArray ops){
        return false;
    }
	
}
