/*
 * Base for chart series with one x value and a list of one-dimensional y series, plus a y
 * direction and an optional difference label. Lombok generates only the getters, and each setter
 * is written out by hand to return this for chaining. Subclasses override these setters to return
 * their own type.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Getter
@Setter(AccessLevel.NONE)
@Accessors(chain = true)
@ToString
@Data
@EqualsAndHashCode(callSuper = false)
public abstract class TwoDimensionalChartData extends ChartData {

    private static final long serialVersionUID = 6054953472383357011L;

    protected String                    x;
    /**
     * Each entry is a full one-dimensional series, so several y series can share the single x
     * value.
     */
    protected List<OneDimensionalChartData> y;
    
    protected String          yDirection;

    /**
     * The key is pinned to yDifferLabel for both fastjson and Jackson.
     */
    @JsonProperty("yDifferLabel")
    @JSONField(name = "yDifferLabel")
    protected YDifferLabel    yDifferLabel;

    public TwoDimensionalChartData setX( final String x ) {
        this.x = x;
        return this;
    }

    public TwoDimensionalChartData setY( final List<OneDimensionalChartData> y ) {
        this.y = y;
        return this;
    }
    
    public TwoDimensionalChartData setYDirection( final String yDirection) {
        this.yDirection = yDirection;
        return this;
    }
 
    /**
     * The annotation makes Jackson bind the yDifferLabel key through this setter when reading
     * JSON.
     */
    @JsonProperty("yDifferLabel")
    public TwoDimensionalChartData setYDifferLabel( final YDifferLabel yDifferLabel) {
        this.yDifferLabel = yDifferLabel;
        return this;
    }

}
