/*
 * A progress-rate component holding a name, a numeric type code and a rate; Lombok supplies
 * accessors plus a no-argument and an all-field constructor, whose arguments run name, type, rate.
 */
package com.drarenor.mobile.mobileuibot.core.component.progress;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 进度条：名称、类型（ProgressRateTypeEnum 的值）与比率（0 到 1）
 */
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProgressRate extends BaseMobileComponent {

    private static final long serialVersionUID = 3105406446385040440L;

    public static final String COMPONENT_TYPE = "PROGRESS_RATE";

    private String name;

    private Integer type;

    /**
     * No range check is made here, so callers keep the value between 0 and 1.
     */
    private Double rate;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
