/*
 * Growth-rate parameters holding the name of the value field they apply to, in a Serializable bean
 * with chained setters.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.measure;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class GrowthRateParams implements Serializable {
    private static final long serialVersionUID = 7355919538538983710L;

    private String applyToField;
}
