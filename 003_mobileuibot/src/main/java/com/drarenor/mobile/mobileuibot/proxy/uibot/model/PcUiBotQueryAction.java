/*
 * Query action that adds a data source name and script filters to PcUiBotAction; Lombok supplies
 * accessors and a no-argument constructor beside the explicit two-argument one.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableScriptFilter;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Because callSuper is not set, the generated equals and hashCode compare only this class's
 * fields.
 */
@Data
@NoArgsConstructor
public class PcUiBotQueryAction extends PcUiBotAction {
    private static final long serialVersionUID = 7372203206630578711L;
    private String dataSourceName;
    private List<UiBotTableScriptFilter> scriptFilters;

    public PcUiBotQueryAction(String dataSourceName, List<UiBotTableScriptFilter> filters) {
        this.dataSourceName = dataSourceName;
        // The filter list is kept by reference as passed.
        this.scriptFilters = filters;
    }
}
