package com.drarenor.mobile.mobileuibot.core.component;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the person components: a person shown by name and user id.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class BaseMobileComponentPerson extends BaseMobileComponent {

    private static final long serialVersionUID = 6395254781416526063L;

    public static final String COMPONENT_TYPE = "PERSON";

    private String name;

    private String userId;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
