/*
 * Declares the AUTO_FILL component, a list of AutoFillData items; returnComponentType reports the
 * type constant so this component can be told apart from the others.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动填入：页面顶部的一组填值动作（如一键报工）
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class AutoFill extends BaseMobileComponent {

    private static final long serialVersionUID = 7102719352096744512L;

    public static final String COMPONENT_TYPE = "AUTO_FILL";

    /**
     * Starts as an empty list, so callers can add items without a null check.
     */
    private List<AutoFillData> data = new ArrayList<>();

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
