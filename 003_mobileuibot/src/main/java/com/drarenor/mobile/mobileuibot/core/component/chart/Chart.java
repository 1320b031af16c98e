/*
 * Base for chart components: a type string, a title, a coordinate system and a list of data series
 * typed by T. The constructor calls the abstract initType, so each subclass fixes its type as soon
 * as it is created. Series starts as an empty list.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartcoordinate.ChartCoordinate;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.ChartData;
import com.drarenor.mobile.mobileuibot.core.component.chart.chartseries.ChartSeries;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表组件：类型（ChartTypeEnum）、坐标系与数据序列；子类在 initType 中给出自己的类型
 *
 * @param <T> 序列中的数据类型
 */
@EqualsAndHashCode(callSuper = true)
@Data
public abstract class Chart<T extends ChartData> extends BaseMobileComponent {

    private static final long serialVersionUID = 3857092011523302196L;

    public static final String COMPONENT_TYPE = "CHART";

    /**
     * 图表类型，ChartTypeEnum 的值
     */
    protected String type;

    protected String title;

    protected ChartCoordinate coordinate;

    protected List<ChartSeries<T>> series = new ArrayList<>();

    /**
     * initType runs here before any subclass field initializers, so an override should only assign
     * inherited fields such as type.
     */
    protected Chart() {
        initType();
    }

    public abstract void initType();

    /**
     * Returns this so calls can be chained; because this setter is written out, Lombok does not
     * generate its own void setCoordinate.
     */
    public Chart<T> setCoordinate(ChartCoordinate coordinate) {
        this.coordinate = coordinate;
        return this;
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
