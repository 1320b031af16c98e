/*
 * Serializable Lombok holder that groups a page's layout entries, operations, submit actions and
 * hook maps; each list stays null until it is set.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class PcUiBotPageUIElement implements Serializable {
    private static final long serialVersionUID = -7138474181616270019L;
    /**
     * Layout entries are typed as Object, so readers must cast each one.
     */
    private List<Object> layout;
    private List<PcUiBotTmOperation> operations;
    private List<PcUiBotTmAction> submitActions;
    private List<Map<String, Object>> hooks;
}
