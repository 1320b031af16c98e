/*
 * A rectangular coordinate system holding lists of x and y axes; its category is RECTANGLE, the
 * add methods append to those lists, and the polar radius and angle setters do nothing.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.Axis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.RectangleAxis;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.ArrayList;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class RectangleCoordinate extends ChartCoordinate {

    private static final long serialVersionUID = 5743744453363129264L;
    /**
     * The annotations pin the JSON key to "xAxes" for both Jackson and fastjson, rather than a
     * name derived from the getXAxes accessor.
     */
    @JsonProperty("xAxes")
    @JSONField(name = "xAxes")
    private List<RectangleAxis> xAxes = new ArrayList<>(1);

    @JsonProperty("yAxes")
    @JSONField(name = "yAxes")
    private List<RectangleAxis> yAxes = new ArrayList<>(2);

    @Override
    @SuppressWarnings("all")
    protected void initCategory() {

        this.category = ChartCoordinateCategoryEnum.RECTANGLE.getValue();
    }

    @Override
    public void addXAxis(RectangleAxis axis) {
        // Appends without checks, so adding the same axis twice lists it twice.
        this.xAxes.add(axis);
    }

    @Override
    public void addMultipleXAxis(List<RectangleAxis> axes) {
        // Copies the given axes onto the end in order; a null list throws NullPointerException.
        this.xAxes.addAll(axes);
    }

    @Override
    public void addYAxis(RectangleAxis axis) {
        this.yAxes.add(axis);
    }

    @Override
    @SuppressWarnings("all")
    public void addMultipleYAxis(List<RectangleAxis> axes) {
        this.yAxes.addAll(axes);
    }

    /**
     * Polar axes do not apply here, so both polar setters discard their input.
     */
    @Override
    public void setRadiusAxis(Axis axis) {

    }

    @Override
    public void setAngleAxis(Axis axis) {

    }
    /**
     * Replaces the list reference rather than copying it, so later addXAxis calls write into the
     * caller's list, which must then be non-null and modifiable.
     */
    @JsonProperty("xAxes")
    public void setXAxes(List<RectangleAxis> axes){
        this.xAxes = axes;
    }
    @JsonProperty("yAxes")
    public void setYAxes(List<RectangleAxis> axes){
        this.yAxes = axes;
    }
}
