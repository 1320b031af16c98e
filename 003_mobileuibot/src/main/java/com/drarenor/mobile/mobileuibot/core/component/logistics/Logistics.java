/*
 * Shows a titled chain of logistics nodes, reported as LOGISTICS; the node list starts empty
 * rather than null.
 */
package com.drarenor.mobile.mobileuibot.core.component.logistics;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流组件：发货方、中间节点与接收方
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Logistics extends BaseMobileComponent {

    private static final long serialVersionUID = 3550781542451102930L;

    public static final String COMPONENT_TYPE = "LOGISTICS";

    private String title;

    private List<LogisticsData> data = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
