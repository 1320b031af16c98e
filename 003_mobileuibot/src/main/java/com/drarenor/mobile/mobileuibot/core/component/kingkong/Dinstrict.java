/*
 * Describes an icon-grid component: its column and line layout, title settings and the list of
 * Ball entries, reported to the base class as type INDEX_RECOMMEND.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

import java.util.List;

@Data
public class Dinstrict extends BaseMobileComponent {
    private Long columnId;
    /**
     * Four columns unless something sets another value.
     */
    private Integer columnNum = 4;
    private Integer displayText;
    private Integer lineNum;
    private String title;
    private Integer isTitleShow;
    private Integer interactionType;
    private List<Ball> componentsData;
    private Integer customType;

    public static final String COMPONENT_TYPE = "INDEX_RECOMMEND";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
