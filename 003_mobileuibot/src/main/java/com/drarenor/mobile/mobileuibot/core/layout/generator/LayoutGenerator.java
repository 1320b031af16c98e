/*
 * Contract for strategies that each build a mobile layout component from preprocessed layout data,
 * keyed by a type string.
 */
package com.drarenor.mobile.mobileuibot.core.layout.generator;

import com.drarenor.mobile.mobileuibot.core.component.BaseLayoutMobileComponent;
import com.drarenor.mobile.mobileuibot.core.layout.LayoutGeneratorPreprocessData;

public interface LayoutGenerator {
    public String getType();

    public BaseLayoutMobileComponent generate(LayoutGeneratorPreprocessData metadata);
}
