/*
 * Marks a difference between two positions in a series, given by start and end indexes and a rate.
 * It formats that rate as label text when getLabel() is called. The display format can be read
 * from input but is never written out. Only the constructor that takes a format is declared.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartFieldDisplayFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import lombok.extern.slf4j.Slf4j;

import java.io.Serializable;

@Slf4j
@Setter(AccessLevel.NONE)
@Getter
@Accessors(chain = true)
@Data
public class YDifferLabelDataItem implements Serializable {

    private static final long serialVersionUID = -7440790156485828816L;

    /**
     * Jackson only reads this from input, and fastjson skips it when writing, so the format never
     * appears in output.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    private AgileDataChartFieldDisplayFormat format;

    private Integer startIndex;
    private Integer endIndex;
    private Double  differRate;

    // Derived from format and differRate in getLabel(); never set directly
    private String  label;

    public YDifferLabelDataItem(AgileDataChartFieldDisplayFormat format){
        this.format = format;
    }

    /**
     * The label is the format's output for differRate, with "+" added for positive rates. Say the
     * format turns 0.125 into 12.5%: the label is +12.5%. Zero or negative rates get no sign
     * added, and a missing format or rate yields "".
     */
    public String getLabel() {
        String tempLabel = "";

        if (null != this.format && null != this.differRate) {
            tempLabel = this.format.getFormattedString(this.differRate);
            tempLabel = (this.differRate.doubleValue() > 0)?("+" + tempLabel):tempLabel;
        } else {
            log.debug("differ label cannot be generated...");
        }

        return tempLabel;
    }

    /**
     * Marked write-only like the field, so Jackson uses this setter when reading input.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    public YDifferLabelDataItem setFormat( final AgileDataChartFieldDisplayFormat format ) {
        this.format = format;
        return this;
    }
    
    public YDifferLabelDataItem setStartIndex( final Integer startIndex ) {
        this.startIndex = startIndex;
        return this;
    }
    
    public YDifferLabelDataItem setEndIndex( final Integer endIndex ) {
        this.endIndex = endIndex;
        return this;
    }

    public YDifferLabelDataItem setDifferRate( final Double differRate ) {
        this.differRate = differRate;
        return this;
    }
}
