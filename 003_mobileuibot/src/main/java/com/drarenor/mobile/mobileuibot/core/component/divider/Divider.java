/*
 * A divider component whose type field holds a DividerTypeEnum number.
 */
package com.drarenor.mobile.mobileuibot.core.component.divider;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 分隔线
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Divider extends BaseMobileComponent {

    private static final long serialVersionUID = -1962330480532780317L;

    public static final String COMPONENT_TYPE = "DIVIDER";

    /**
     * DividerTypeEnum 的值
     */
    private Integer type;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Stores the enum's number (1 for a line, 2 for a block gap), not the enum; a null dividerType
     * throws NullPointerException.
     */
    public static Divider create(DividerTypeEnum dividerType) {
        Divider divider = new Divider();
        divider.setType(dividerType.getValue());
        return divider;
    }
}
