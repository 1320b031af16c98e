/*
 * Carries one layout generation outcome: an analyzer weight, a layout type and the built layout
 * component. Lombok generates the accessors, equals and hashCode, a no-argument constructor, an
 * all-argument constructor and a builder.
 */
package com.drarenor.mobile.mobileuibot.core.layout;

import com.drarenor.mobile.mobileuibot.core.component.BaseLayoutMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.layout.analyzer.LayoutAnalyzerWeight;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class LayoutGeneratorServiceResult {

    private LayoutAnalyzerWeight maxLayoutAnalyzerWeight;
    private MobileLayoutTypeEnum layoutTypeEnum;
    private BaseLayoutMobileComponent layoutMobileComponent;
}
