/*
 * Holds a pie chart's settings as two Lombok-generated beans, one for appearance and one for what
 * data the chart binds to, nested under one outer object whose getters, setters, equals and
 * toString cover both parts.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model.chart;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PieChartContentAttr {

    /**
     * Adds pie-specific options to the inherited style fields; Lombok's default equals and
     * hashCode here compare only the fields declared in this class.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class PieChartStyleData extends BaseChartStyleData {
        /**
         * 图大小
         */
        private Integer pieSize;
        /**
         * 是否提示框
         */
        private Boolean tooltip;
        /**
         * 提示框是否带横坐标名
         */
        private Boolean tooltipName;
        /**
         * 提示框是否带纵坐标名
         */
        private String tooltipContent;
        /**
         * 是否显示标签
         */
        private Boolean label;
        /**
         * 标签是否带横坐标名
         */
        private Boolean labelTitle;
        /**
         * 标签是否带纵坐标名
         */
        private String labelContent;
        /**
         *  标签位置
         */
        private String labelPosition;
        /**
         * 是否环形图
         */
        private Boolean pirAnnular;
        /**
         * 环形图内径
         */
        private Integer pirAnnularIn;
        /**
         * 是否展示图例
         */
        private Boolean legend;
        /**
         * 图例位置
         */
        private String legendPosition;
        /**
         * 图例内容是否带坐标名
         */
        private Boolean legendTitle;
        /**
         * 图例标签内容
         */
        private String legendContent;
        /**
         * 图例字体大小
         */
        private String legendFontSize;
        /**
         * 图例字体颜色
         */
        private String legendColor;

    }

    /**
     * The empty exclude list leaves every field in toString.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString(exclude = {})
    public static class PieChartContentData {
        // Chart title, followed by the dataset to read and the field names within it that give
        // each slice's category and value.
        private String title;
        private String datasetKey;
        private String datasetName;
        private String classifyField;
        private String valueField;
    }

    /**
     * Either part may be null until set, since nothing here initialises them.
     */
    private PieChartStyleData styleData;
    private PieChartContentData contentData;
}
