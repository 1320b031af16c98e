/*
 * Wraps any list-like content as a component whose reported type is the componentType field,
 * falling back to CUSTOM_LIST when it is unset.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 包装列表形态的组件（如页签、阶段列表）：content 为列表本身，componentType 为它在布局中的类型
 *
 * @param <T> 列表的类型
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CustomList<T> extends BaseMobileComponent {

    private static final long serialVersionUID = -4166384406839431427L;

    public static final String COMPONENT_TYPE = "CUSTOM_LIST";

    private T content;

    /**
     * 列表在布局中的类型
     */
    private String componentType;

    @Override
    public String returnComponentType() {
        // For example, a componentType of "STAGE_LIST" is returned as is, while null returns
        // "CUSTOM_LIST".
        return componentType == null ? COMPONENT_TYPE : componentType;
    }
}
