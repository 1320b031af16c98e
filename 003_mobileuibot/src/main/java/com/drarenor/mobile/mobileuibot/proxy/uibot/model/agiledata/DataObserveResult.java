/*
 * Collects summary statistics for one numeric chart series and turns them into value-axis bounds,
 * an interval and formatted tick labels. Callers set the min, max, mean, standard deviation and a
 * preferred axis range. They may then call tunePreferredAxisInterval to align the range with zero
 * and record how many intervals lie below and above it, and addSafeAreaToAxisScale to pad the
 * ends. calculatePreferredAxisDatas then walks the preferred range and formats each tick, either
 * through the series display format or a printf pattern. The coefficient-of-variation checks
 * classify how spread out the data is.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import com.drarenor.mobile.mobileuibot.common.currency.CurrencyUtil;
import com.drarenor.mobile.mobileuibot.common.math.MathUtil;
import com.drarenor.mobile.mobileuibot.core.component.chart.ChartTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartFieldDisplayFormat;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartValueField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 数据监控统计数据汇总
 *
 */
public class DataObserveResult implements Serializable {

    private static final long serialVersionUID = 2019013015209035321L;

    public static final int DEFAULT_VALUE_AXIS_EQUAL_PARTS_COUNT = 5;

    private String locale;
    private ChartTypeEnum chartTypeEnum;
    private Integer group;
    private Double minValue;
    private Double maxValue;
    private Double meanValue;
    private Double medianValue;
    private Double stdDeviation;
    private Double[] irregularValues;
    private Double preferredAxisMinValue;
    private Double preferredAxisMaxValue;
    private Double preferredAxisInterval;
    private AgileDataChartFieldDisplayFormat format;
    /**
     * Number of intervals below zero (or below the anchor value), as set by
     * tunePreferredAxisInterval.
     */
    private Integer negativeValueAxisScaleCount;
    /**
     * Number of intervals above zero (or above the anchor value), as set by
     * tunePreferredAxisInterval.
     */
    private Integer positiveValueAxisScaleCount;

    private DataObserveResult() {
    }

    /**
     * Only the display format is taken from the field; locale and group stay null.
     */
    public DataObserveResult(AgileDataChartValueField valueField) {
        this();
        this.format = valueField.getFormat();
    }

    public DataObserveResult(String locale, Integer groupNo, AgileDataChartFieldDisplayFormat format) {
        this();
        this.locale = locale;
        this.group = groupNo;
        this.format = format;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMeanValue(Double meanValue) {
        this.meanValue = meanValue;
    }

    public void setMedianValue(Double medianValue) {
        this.medianValue = medianValue;
    }

    public void setStdDeviation(Double stdDeviation) {
        this.stdDeviation = stdDeviation;
    }

    public void setPreferredAxisMinValue(Double preferredAxisMinValue) {
        this.preferredAxisMinValue = preferredAxisMinValue;
    }

    public void setPreferredAxisMaxValue(Double preferredAxisMaxValue) {
        this.preferredAxisMaxValue = preferredAxisMaxValue;
    }

    public void setPreferredAxisInterval(Double preferredAxisInterval) {
        // The absolute value is stored, so a negative interval still steps upward in the tick
        // loops; a null argument cannot be unboxed.
        this.preferredAxisInterval = Math.abs(preferredAxisInterval);
    }

    public void setNegativeValueAxisScaleCount(Integer negativeValueAxisScaleCount) {
        this.negativeValueAxisScaleCount = negativeValueAxisScaleCount;
    }

    public void setPositiveValueAxisScaleCount(Integer positiveValueAxisScaleCount) {
        this.positiveValueAxisScaleCount = positiveValueAxisScaleCount;
    }

    /**
     * 在变异系数（coefficient of Variation； CV）中，
     * 当CV≤0.1，数据分布属于“集中型”
     *
     * @return 数据整体是否在一个区域内集中分布
     */
    public boolean dataDistributionIsCentralized() {
        if (null == meanValue || null == stdDeviation) {
            return false;
        }

        // Coefficient of variation. Example: std 4 over mean 50 gives 0.08, which is centralized.
        // With a zero mean the double division gives Infinity (counted as discrete) or NaN when
        // std is also 0, and NaN fails both checks.
        double diff = stdDeviation / meanValue;

        return Math.abs(diff) <= 0.1;
    }

    /**
     * 当 CV≥0.2，数据分布属于“离散型”。
     *
     * @return 数据整体是否离散
     */
    public boolean dataDistributionIsDiscrete() {
        if (null == meanValue || null == stdDeviation) {
            return false;
        }

        double diff = stdDeviation / meanValue;

        return Math.abs(diff) >= 0.2;
    }

    /**
     * 0.1 < CV < 0.2，数据分布属于“适度型”
     */
    public boolean dataDistributionIsModerate() {
        // Also true when mean or std is null, because both checks return false in that case.
        return !dataDistributionIsCentralized() && !dataDistributionIsDiscrete();
    }

    /**
     * 数据在 -1 ~ 1 之间
     *
     * @return bool
     */
    public boolean dataDistributionIsBetweenPlusAndMinusOne() {
        // Both min and max must be set, since they are unboxed for the comparison.
        return getMinValue() >= -1 && getMaxValue() <= 1;
    }

    /**
     * 数据在 -10 ~ 10 之间
     *
     * @return bool
     */
    public boolean dataDistributionIsBetweenPlusAndMinusTen() {
        return getMinValue() >= -10 && getMaxValue() <= 10;
    }

    /**
     * 生成优选轴刻度用数据.
     */
    public List<String> calculatePreferredAxisDatas() {
        // Without a complete preferred range and interval no ticks can be produced, so an empty
        // list is returned.
        if (null == getPreferredAxisMinValue() || null == getPreferredAxisMaxValue() || null == getPreferredAxisInterval()) {
            return Collections.emptyList();
        }
        if (null != format) {
            return calculateValueAxisScalesByFormat(format);
        } else {
            return calculateValueAxisScalesByDefault();
        }
    }

    /**
     * 将轴站均分格式调整至 5的倍数
     */
    public void tunePreferredAxisInterval() {
        // All five values are needed; if any is null the axis is left untouched.
        if (null == getPreferredAxisInterval()
                || null == getPreferredAxisMinValue()
                || null == getPreferredAxisMaxValue()
                || null == getMinValue()
                || null == getMaxValue()) {
            return;
        }

        Double oldInterval = getPreferredAxisInterval();

        // Sub-1 intervals are kept as they are and the range is expanded outward from zero.
        // Example: axis -0.23..0.41 with interval 0.2 gives ceil(1.15)=2 and ceil(2.05)=3
        // intervals, so the axis becomes -0.4..0.6.
        if (oldInterval < 1) {
            // 当轴站均分值小于 1 ，则直接按照 0 轴起始点对称，轴站均分
            int minNegativeIntervalCnt = (int) Math.ceil((0 - getPreferredAxisMinValue()) / getPreferredAxisInterval());
            int minPositiveIntervalCnt = (int) Math.ceil(getPreferredAxisMaxValue() / getPreferredAxisInterval());

            // 更新轴站为最小的满足对称的值
            setPreferredAxisMinValue(0 - (minNegativeIntervalCnt) * oldInterval);
            setPreferredAxisMaxValue(0 + (minPositiveIntervalCnt) * oldInterval);
            setNegativeValueAxisScaleCount(minNegativeIntervalCnt);
            setPositiveValueAxisScaleCount(minPositiveIntervalCnt);
            return;
        }

        // The value from MathUtil replaces the interval only when it is positive; otherwise the
        // old interval is kept for the steps below.
        Double newInterval = MathUtil.getFiveMultiplesRoundedValueByDigits(oldInterval, 0);

        if (newInterval > 0) {
            setPreferredAxisInterval(newInterval);
        }

        // The branch is chosen from the data min and max, but the new bounds are computed from the
        // preferred axis values.
        if (Objects.equals(getMinValue(), getMaxValue())) {
            // 相同数值进行取整轴站均分
            int minNegativeIntervalCnt = (int) Math.ceil((0 - getPreferredAxisMinValue()) / getPreferredAxisInterval());
            int minPositiveIntervalCnt = (int) Math.ceil(getPreferredAxisMaxValue() / getPreferredAxisInterval());

            setNegativeValueAxisScaleCount(minNegativeIntervalCnt);
            setPositiveValueAxisScaleCount(minPositiveIntervalCnt);
        } else if (getMaxValue() <= 0) {
            // 最大值小于 0 的情况下，以最大值的最大值轴站单位数为标准计算最新的最小值
            Double oldPreferredAxisMinValue = getPreferredAxisMinValue();
            // Example: axis -47..0 with interval 10 gives ceil(4.7)=5 intervals, so the new min is
            // 0-50=-50 before MathUtil rounding.
            int minNegativeIntervalCnt = (int) Math.ceil((getPreferredAxisMaxValue() - oldPreferredAxisMinValue) / getPreferredAxisInterval());
            Double newPreferredAxisMinValue = getPreferredAxisMaxValue() - minNegativeIntervalCnt * getPreferredAxisInterval();

            // 以最大值为起始点往负数方向取整
            setPreferredAxisMinValue(MathUtil.getFiveMultiplesRoundedValueByDigits(newPreferredAxisMinValue, -1));

            setNegativeValueAxisScaleCount(minNegativeIntervalCnt);
            setPositiveValueAxisScaleCount(0);
        } else if (getMinValue() >= 0) {
            // 最小值大于等于 0 的情况下，以最小值为起点按轴站单位数计算最新的最大值
            Double oldPreferredAxisMaxValue = getPreferredAxisMaxValue();
            // Example: axis 0..83 with interval 20 gives ceil(4.15)=5 intervals, so the new max is
            // 0+100=100 before MathUtil rounding.
            int minPositiveIntervalCnt = (int) Math.ceil((oldPreferredAxisMaxValue - getPreferredAxisMinValue()) / getPreferredAxisInterval());
            Double newPreferredAxisMaxValue = getPreferredAxisMinValue() + minPositiveIntervalCnt * getPreferredAxisInterval();

            // 以最小值为起始点往正数方向取整
            setPreferredAxisMaxValue(MathUtil.getFiveMultiplesRoundedValueByDigits(newPreferredAxisMaxValue, 1));

            setNegativeValueAxisScaleCount(0);
            setPositiveValueAxisScaleCount(minPositiveIntervalCnt);
        } else {
            Double oldPreferredAxisMinValue = getPreferredAxisMinValue();
            Double oldPreferredAxisMaxValue = getPreferredAxisMaxValue();

            // 往 0 取整
            int minNegativeIntervalCnt = (int) Math.ceil((0 - oldPreferredAxisMinValue) / getPreferredAxisInterval());
            int minPositiveIntervalCnt = (int) Math.ceil(oldPreferredAxisMaxValue / getPreferredAxisInterval());
            Double newPreferredAxisMinValue = 0 - minNegativeIntervalCnt * getPreferredAxisInterval();
            Double newPreferredAxisMaxValue = 0 + minPositiveIntervalCnt * getPreferredAxisInterval();

            // 更新轴站为最小的满足对称的值
            setPreferredAxisMinValue(newPreferredAxisMinValue);
            setPreferredAxisMaxValue(newPreferredAxisMaxValue);
            setNegativeValueAxisScaleCount(minNegativeIntervalCnt);
            setPositiveValueAxisScaleCount(minPositiveIntervalCnt);
        }
    }

    /**
     * 保证轴站的最大值和最小值大于等于数据集的最大值和最小值，且有利于页面展示
     * 基本思路：保证在数据集最大最小值和轴站最大最小值之间有一个轴站的空间
     *
     * @param dataSetMin       数据集的最小值
     * @param dataSetMax       数据集的最大值
     */

    public void addSafeAreaToAxisScale(Double dataSetMin, Double dataSetMax) {
        // Distances are absolute, so a data max within one interval of the axis max (for example
        // 95 against 100 with interval 20) pushes the axis max out to 120. The interval counts are
        // not changed here. Both arguments must be non-null.
        if (Math.abs(dataSetMax - getPreferredAxisMaxValue()) < getPreferredAxisInterval()) {
            Double oldAxisMaxValue = getPreferredAxisMaxValue();
            Double axisInterval = getPreferredAxisInterval();
            setPreferredAxisMaxValue(oldAxisMaxValue + axisInterval);
        }
        // The same one-interval padding is applied at the lower end, moving the axis min down.
        if (Math.abs(dataSetMin - getPreferredAxisMinValue()) < getPreferredAxisInterval()) {
            Double oldAxisMinValue = getPreferredAxisMinValue();
            Double axisInterval = getPreferredAxisInterval();
            setPreferredAxisMinValue(oldAxisMinValue - axisInterval);
        }
    }

    /**
     * 根据优选刻度，获取Y轴刻度值并格式化的计算逻辑
     *
     * @return 刻度数组
     */
    @NotNull
    private List<String> calculateValueAxisScalesByDefault() {
        // 得基到推荐轴的单一间隔的尾数位数
        int n = 0;
        // Decimal places for the labels: sub-1 intervals use the count from MathUtil, and a result
        // of 0 falls back to the format's default decimals.
        if (getPreferredAxisInterval() < 1) {
            n = MathUtil.getMinimumTimesToGreaterThanOne(getPreferredAxisInterval());
        }
        if (n == 0) {
            n = AgileDataChartFieldDisplayFormat.DEFAULT_DECIMAL;
        }
        // 推荐数值轴的画线算法如下：
        // 从最小值开始画第1条轴线，然后不断地添加平均值，直到平均之后，超过了最大值为止
        // 判断最大尺度上依据的是最大绝对值
        String axisScaleFormat = "%,." + n + "f";

        String maxUnit = CurrencyUtil.getUnitOfMagnitudeByLocale(locale, MathUtil.getMaxValueByAbs(getPreferredAxisMinValue(), getPreferredAxisMaxValue()));
        List<String> axisData = new ArrayList<>();
        // 由于预先计算了轴的region，在从最小值到最大值的step过程中，原则上不需要处理0点；
        // 但如果最大值和最小值均不是0，但step不能保证是在正负非0区间得到0
        // 流程：当前step的值到 prevValue < 0且大于0就插入一条标准为0 的画线
        // 创建一个变量，保存上一次的值
        double prevValue = 0;
        // Tolerance so that float drift near zero is neither treated as a sign change nor given a
        // second zero line.
        double epsilon = 1.e-9;
        // 如果最小值大于0，则优先插入0点
        if (getPreferredAxisMinValue() > 0) {
            axisData.add(String.format(axisScaleFormat, 0.0D));
        }
        // The loop steps from min to max inclusive by adding the interval. Example: -15..25 with
        // interval 10 yields -15, -5, 0, 5, 15, 25, with the 0 inserted when the value moves from
        // -5 to 5.
        for (double i = getPreferredAxisMinValue(); i <= getPreferredAxisMaxValue(); i = i + getPreferredAxisInterval()) {
            // 如果0点在中间，则插入一条0
            if (prevValue < 0 && Math.abs(prevValue) > epsilon && i > epsilon) {
                axisData.add(String.format(axisScaleFormat, 0.0D));
            }
            // 避免浮点数精度误差问题
            String scaleString = String.format(axisScaleFormat, i);
            axisData.add(scaleString);
            prevValue = i;
        }
        // 如果最大值小于0，则最后插入0点
        if (getPreferredAxisMaxValue() < 0) {
            axisData.add(String.format(axisScaleFormat, 0.0D));
        }
        return axisData;
    }

    /**
     * The same tick walk and zero insertion as the default path, but each label comes from the
     * series display format.
     */
    private List<String> calculateValueAxisScalesByFormat(AgileDataChartFieldDisplayFormat format) {
        String maxUnit = CurrencyUtil.getUnitOfMagnitudeByLocale(locale, MathUtil.getMaxValueByAbs(getPreferredAxisMinValue(), getPreferredAxisMaxValue()));
        List<String> axisData = new ArrayList<>();
        double epsilon = 1.e-9;
        double prevValue = 0;
        if (getPreferredAxisMinValue() > 0) {
            axisData.add(format.getFormattedString(0.0D));
        }
        for (double i = getPreferredAxisMinValue(); i <= getPreferredAxisMaxValue(); i = i + getPreferredAxisInterval()) {
            // 如果0点在中间，则插入一条0
            if (prevValue < 0 && Math.abs(prevValue) > epsilon && i > epsilon) {
                axisData.add(format.getFormattedString(0.0D));
            }
            String scaleString = format.getFormattedString(BigDecimal.valueOf(i).doubleValue());
            axisData.add(scaleString);
            prevValue = i;
        }
        if (getPreferredAxisMaxValue() < 0) {
            axisData.add(format.getFormattedString(0.0D));
        }
        return axisData;
    }

    public String getLocale() {
        return locale;
    }

    public ChartTypeEnum getChartTypeEnum() {
        return chartTypeEnum;
    }

    public Integer getGroup() {
        return group;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMeanValue() {
        return meanValue;
    }

    public Double getMedianValue() {
        return medianValue;
    }

    public Double getStdDeviation() {
        return stdDeviation;
    }

    public Double[] getIrregularValues() {
        return irregularValues;
    }

    public Double getPreferredAxisMinValue() {
        return preferredAxisMinValue;
    }

    public Double getPreferredAxisMaxValue() {
        return preferredAxisMaxValue;
    }

    public Double getPreferredAxisInterval() {
        return preferredAxisInterval;
    }

    public AgileDataChartFieldDisplayFormat getFormat() {
        return format;
    }

    public Integer getNegativeValueAxisScaleCount() {
        return negativeValueAxisScaleCount;
    }

    public Integer getPositiveValueAxisScaleCount() {
        return positiveValueAxisScaleCount;
    }
}
