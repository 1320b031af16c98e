/*
 * Serializable rendering-unit type for table columns that declares no fields and holds no state.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.table;

import java.io.Serializable;
import lombok.Data;

/**
 * 表格栏位的渲染单位
 */
@Data
public class UiBotTableUnit implements Serializable {
    private static final long serialVersionUID = 1L;
}
