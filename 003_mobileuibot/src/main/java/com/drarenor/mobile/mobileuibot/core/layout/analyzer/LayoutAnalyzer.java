/*
 * Contract for a layout analyzer: getType gives the key the factory registers it under, and
 * getLayoutType picks a layout type from preprocessed data.
 */
package com.drarenor.mobile.mobileuibot.core.layout.analyzer;

import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.layout.LayoutGeneratorPreprocessData;

public interface LayoutAnalyzer<T> {

    String getType();

    MobileLayoutTypeEnum getLayoutType(LayoutGeneratorPreprocessData data);

}
