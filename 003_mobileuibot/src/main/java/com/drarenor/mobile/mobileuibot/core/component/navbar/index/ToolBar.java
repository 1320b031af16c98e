/*
 * Toolbar component model holding a title and a list of untyped maps for rightActions, with
 * returnComponentType returning TOOLBAR. Lombok's all-args constructor takes only title and then
 * rightActions, because the static constant is excluded.
 */
package com.drarenor.mobile.mobileuibot.core.component.navbar.index;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ToolBar extends BaseMobileComponent implements Serializable {
    public static final String COMPONENT_TYPE = "TOOLBAR";
    private String title;
    private List<Map> rightActions;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
