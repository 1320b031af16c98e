/*
 * Base for chart coordinate systems. The constructor calls initCategory so each subclass stamps
 * its category string when it is created. The abstract axis methods give one interface for adding
 * x and y axes or setting radius and angle axes, whichever kind the subclass holds.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.Axis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.RectangleAxis;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 图表坐标系；category 区分直角坐标、极坐标与无坐标，各子类只保存自己用得到的轴
 */
@Data
public abstract class ChartCoordinate implements Serializable {

    private static final long serialVersionUID = -1263590151394658071L;

    /**
     * 坐标系类别，ChartCoordinateCategoryEnum 的值
     */
    protected String category;

    /**
     * initCategory runs before subclass field initializers, so an override should only set the
     * inherited category.
     */
    protected ChartCoordinate() {
        initCategory();
    }

    protected abstract void initCategory();

    public abstract void addXAxis(RectangleAxis axis);

    public abstract void addMultipleXAxis(List<RectangleAxis> axes);

    public abstract void addYAxis(RectangleAxis axis);

    public abstract void addMultipleYAxis(List<RectangleAxis> axes);

    public abstract void setRadiusAxis(Axis axis);

    public abstract void setAngleAxis(Axis axis);
}
