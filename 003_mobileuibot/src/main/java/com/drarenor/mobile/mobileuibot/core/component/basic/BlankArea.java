/*
 * An empty spacer component reported as type "BLANK_AREA", sized through the base class's size and
 * ratio settings.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseSizeRatioMobileComponent;

public class BlankArea extends BaseSizeRatioMobileComponent {

    public static final String COMPONENT_TYPE = "BLANK_AREA";

    @Override
    public String returnComponentType() {
        return BlankArea.COMPONENT_TYPE;
    }
    /**
     * Builds a spacer with only a height and a ratio; for example, create(20, 0.5) gives a
     * BaseSize of height 20 and a ratio of 0.5, and no width is set.
     */
    public static BlankArea create(Integer height,Double ratio){

        BlankArea blankArea = new BlankArea();
        BaseSizeRatioMobileComponent.BaseSize baseSize = new BaseSizeRatioMobileComponent.BaseSize();
        baseSize.setHeight(height);
        blankArea.setBaseSize(baseSize);
        blankArea.setRatio(ratio);
        return blankArea;
    }
}
