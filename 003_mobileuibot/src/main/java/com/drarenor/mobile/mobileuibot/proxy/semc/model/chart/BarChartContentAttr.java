/*
 * Holds a bar chart's settings in two parts, styling and data binding, each a nested mutable bean
 * with Lombok-generated accessors, equality and toString. The style part adds bar, legend and axis
 * options to the shared chart style fields it inherits.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model.chart;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BarChartContentAttr implements Serializable {

    private static final long serialVersionUID = 2638009653680744264L;
    private BarChartStyleData styleData;
    private BarChartContentData contentData;

    /**
     * Jackson reads and writes these fields directly by their declared names and ignores the
     * accessors, so keys such as xAxisField keep their exact case; naming taken from getXAxisField
     * would instead give xaxisField.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @JsonAutoDetect(
            fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    public static class BarChartContentData {
        private String title;
        private String datasetKey;
        private String datasetName;
        private String xAxisField;
        /**
         * Being a list, this can name several fields against the single xAxisField.
         */
        private List<String> yAxisField;
    }

    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    @JsonAutoDetect(
            fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            isGetterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    public static class BarChartStyleData extends BaseChartStyleData {
        private String barType;
        private String barShowStyle;
        private Boolean label;
        private Boolean tooltip;
        private Boolean legend;
        private String legendPosition;
        private String legendFontSize;
        private String legendColor;
        private Boolean xAxis;
        private String xAxisName;
        private Boolean yAxis;
        private String yAxisName;
        /**
         * Boxed types here and above let an absent value stay null instead of defaulting to zero
         * or false.
         */
        private Integer yAxisMax;
        private Integer yAxisMin;
        private Integer yAxisInterval;
    }
}
