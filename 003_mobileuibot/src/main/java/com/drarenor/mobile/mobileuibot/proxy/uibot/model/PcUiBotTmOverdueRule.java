/*
 * Groups a process type with its operations list; @Data also gives the package-private list
 * accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;
import lombok.Data;

import java.util.List;

@Data
public class PcUiBotTmOverdueRule {

    private String processType;
    List<PcUiBotTmOperation> operations;

}
