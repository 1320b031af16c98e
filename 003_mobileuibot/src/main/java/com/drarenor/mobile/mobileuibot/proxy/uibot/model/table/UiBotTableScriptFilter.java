/*
 * Serializable table script-filter type that declares no fields, so its instances carry no state.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import lombok.Data;

/**
 * 表格的脚本过滤条件
 */
@Data
public class UiBotTableScriptFilter implements Serializable {
    private static final long serialVersionUID = 1L;
}
