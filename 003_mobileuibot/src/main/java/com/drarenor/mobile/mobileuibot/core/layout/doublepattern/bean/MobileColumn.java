/*
 * Serializable description of one mobile table column: a type, a header label and the PC-side
 * table column it is built from.
 */
package com.drarenor.mobile.mobileuibot.core.layout.doublepattern.bean;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MobileColumn implements Serializable {

    private static final long serialVersionUID = -1697569102536507779L;

    private String type;

    private String headerName;

    // pc端表格列数据
    private UiBotTableColumn tableColumn;

}
