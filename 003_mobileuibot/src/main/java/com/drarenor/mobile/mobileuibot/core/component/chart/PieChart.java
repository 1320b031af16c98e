/*
 * A pie chart with a hollow-centre switch and a start angle; initType stamps the "pie" type, and
 * setCoordinate returns the chart itself so calls can be chained.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.ChartCoordinate;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.PieChartData;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <pre>
 *     desc   : [图表]-[饼图]
 * </pre>
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PieChart extends Chart<PieChartData> {

    private static final long serialVersionUID = -7659899844504714447L;

    /**
     * The single value innerRadius takes when the hollow centre is on.
     */
    public static final Double CIRCLE_PIE_CHART_INNER_RADIUS = 1.0;

    /**
     * 对应着 饼图中间会有一个圆形的镂空，而这个属性就是控制是否开启这个功能，非0即true，0即false
     */
    private Double innerRadius = 0.0;

    /**
     * 开始的角度：饼图的饼中间会有指针指着对应的数据，如果第一个数据不是从北方（正上方）开始，则第一个数据指针相对于 正上方 的角（度），为【饼图的开始角】，默认值为90
     */
    private Double startAngle = 90.0;

    @Override
    public void initType() {
        this.type = ChartTypeEnum.PIE.getType();
    }

    /**
     * 设置坐标系
     *
     * @param coordinate 坐标系
     * @return 当前饼图，便于链式调用
     */
    @Override
    public PieChart setCoordinate(ChartCoordinate coordinate) {
        // Narrows the inherited setter's return to PieChart so chained calls keep pie-specific
        // setters in reach.
        super.setCoordinate(coordinate);
        return this;
    }

    /**
     * Collapses any input to one of two values: 0.5 or 7 become 1.0, and 0 or -3 become 0.0; a
     * null argument throws NullPointerException when it is unboxed for the comparison.
     */
    public void setInnerRadius(Double innerRadius) {
        if (innerRadius <= 0) {
            this.innerRadius = 0D;
        } else {
            this.innerRadius = CIRCLE_PIE_CHART_INNER_RADIUS;
        }
    }
}
