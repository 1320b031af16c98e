/*
 * A polar coordinate system holding one radius axis and one angle axis; its category is POLAR, the
 * rectangle x/y axis methods do nothing, and the two polar setters accept only the matching axis
 * subtype.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.AngleAxis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.Axis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.RadiusAxis;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.axis.RectangleAxis;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <pre>
 *     desc   : [坐标系]-[极坐标系]
 * </pre>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class PolarCoordinate extends ChartCoordinate {

    /**
     * Version id for Java serialization, inherited through ChartCoordinate.
     */
    private static final long serialVersionUID = 8758247785920482614L;

    /**
     * 极坐标中的极轴
     */
    private RadiusAxis radius;

    /**
     * 极坐标中的角度轴
     */
    private AngleAxis angle;

    /**
     * Overrides the inherited hook so this coordinate reports the POLAR category.
     */
    @Override
    @SuppressWarnings("all")
    protected void initCategory() {

        this.category = ChartCoordinateCategoryEnum.POLAR.getValue();
    }

    /**
     * Rectangle axes have no place in a polar system, so this and the other three x/y methods drop
     * their input.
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
        // Only a RadiusAxis is kept; an angle axis, any other Axis or null is ignored, leaving the
        // previous radius unchanged.
        if (axis instanceof RadiusAxis) {
            this.radius = (RadiusAxis) axis;
        }
    }

    @Override
    public void setAngleAxis(Axis axis) {
        // Same filter as the radius setter: anything but an AngleAxis, null included, leaves angle
        // as it was.
        if (axis instanceof AngleAxis) {
            this.angle = (AngleAxis) axis;
        }

    }
}
