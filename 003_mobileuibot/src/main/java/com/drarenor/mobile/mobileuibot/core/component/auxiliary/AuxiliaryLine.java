/*
 * A mobile page component reported as type "AUXILIARY_LINE"; it holds only height, background
 * colour, a line style flag and line colour, with accessors generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.core.component.auxiliary;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.Data;

@Data
public class AuxiliaryLine extends BaseMobileComponent {

    public static final String COMPONENT_TYPE = "AUXILIARY_LINE";

    @Override
    public String returnComponentType() {
        return AuxiliaryLine.COMPONENT_TYPE;
    }

    private Integer height;
    private String backgroundColor;
    private Integer lineStyleFlag;
    private String lineColor;
}
