/*
 * A coordinate system of category NONE for charts without axes; it overrides every axis method
 * with an empty body, so any axis handed to it is dropped and nothing is stored.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.Axis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.RectangleAxis;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class NoneCoordinate extends ChartCoordinate {

    @Override
    @SuppressWarnings("all")
    protected void initCategory() {
        this.category = ChartCoordinateCategoryEnum.NONE.getValue();
    }

    /**
     * Rectangle and polar axes alike are discarded here, so a chart using this coordinate never
     * carries axis data whatever the caller adds.
     */
    @Override
    public void addXAxis(RectangleAxis axis) {

    }

    @Override
    public void addMultipleXAxis(List<RectangleAxis> axes) {

    }

    @Override
    public void addYAxis(RectangleAxis axis) {

    }

    @Override
    public void addMultipleYAxis(List<RectangleAxis> axes) {

    }

    @Override
    public void setRadiusAxis(Axis axis) {

    }

    @Override
    public void setAngleAxis(Axis axis) {

    }
}
