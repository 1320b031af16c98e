/*
 * Milestone component model. Lombok @Data supplies the accessors, and returnComponentType reports
 * the constant MILESTONE tag that identifies this BaseMobileComponent subclass.
 */
package com.drarenor.mobile.mobileuibot.core.component.milestone;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class Milestone extends BaseMobileComponent implements Serializable {
    private static final long serialVersionUID = -5505705517376268294L;
    public static final String COMPONENT_TYPE = "MILESTONE";
    private String activeNodeColor = "#333333";//高亮節點與提示浮層背景顏色
    private String dividerColor = "#E0DFFD";//分隔線顏色
    private String nodeColor = "#123123";//非高亮節點與非高亮icon顏色
    /**
     * No default list is created, so this stays null until it is set.
     */
    private List<MilestoneNode> nodeList;//節點列表

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
