/*
 * Wraps an ordered list of process steps as a mobile component whose type string is PROCESS;
 * Lombok generates accessors, and equality also compares the base component's fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.processnode;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 流程节点：按步骤排列的流程
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ProcessNode extends BaseMobileComponent {

    private static final long serialVersionUID = -8398458815430187045L;

    public static final String COMPONENT_TYPE = "PROCESS";

    /**
     * Steps in display order; there is no default, so this is null until set.
     */
    private List<MobileProcess> processList;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
