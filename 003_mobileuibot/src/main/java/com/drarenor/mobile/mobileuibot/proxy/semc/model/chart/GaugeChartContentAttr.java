/*
 * Models a gauge chart's settings as plain data objects, with a style part and a content part.
 * Lombok's @Data gives the outer class and both nested classes getters, setters, equals, hashCode
 * and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model.chart;

import lombok.Data;

@Data
public class GaugeChartContentAttr {

    //仪表图样式设置
    private GaugeChartStyleData styleData;

    //仪表图内容设置
    private GaugeChartContentData contentData;

    @Data
    public static class GaugeChartStyleData extends BaseChartStyleData {

        /**
         * 是否显示分隔线（是则为"true",否则"false"）
         */
        private Boolean gaugeSplitLine;

        /**
         * 最小值
         */
        private Integer gaugeMin;

        /**
         * 最大值
         */
        private Integer gaugeMax;

        /**
         * 刻度数目
         */
        private Integer gaugeAxisTick;

        /**
         * 进度条是否为圆角（是则为"true",否则"false"）
         */
        private Boolean gaugeRoundCap;

        /**
         * 进度条宽度（px）
         */
        private Integer gaugeProgressWidth;

        /**
         * 仪表图半径 0-100（括号代表百分比）
         */
        private Integer gaugeProgressRadius;

        /**
         * 刻度向内（可选值：-1 向内 / 1 向外）
         */
        private Integer gaugeProgressIn;

        /**
         * 字号（px）
         */
        private Integer detailSize;
    }

    /**
     * Picks the dataset by key, plus a main indicator and an aggregation method; every field is a
     * String that defaults to null.
     */
    @Data
    public static class GaugeChartContentData {

        /**
         * 图表标题
         */
        private String title;

        /**
         * 数据集唯一标识
         */
        private String datasetKey;

        /**
         * 数据集名称
         */
        private String datasetName;

        /**
         * 主指标
         */
        private String mainIndicator;

        /**
         * 主指标名称
         */
        private String mainIndicatorName;

        /**
         * 聚合方法
         */
        private String aggregationMethod;
    }
}
