package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;

/**
 * Adds only the requirement that each subclass report its layout type.
 */
public abstract class BaseLayoutMobileComponent extends BaseMobileComponent {
    private static final long serialVersionUID = -1321588294712841742L;

    public abstract ComponentLayoutTypeEnum getComponentLayoutType();

}
