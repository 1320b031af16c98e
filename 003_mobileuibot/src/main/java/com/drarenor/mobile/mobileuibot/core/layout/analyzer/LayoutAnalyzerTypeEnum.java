/*
 * Layout analyzer kinds for multi-pattern, single-pattern and other layouts; the constants carry
 * no values.
 */
package com.drarenor.mobile.mobileuibot.core.layout.analyzer;

/**
 * 布局分析器的种类，与各布局类型对应
 */
public enum LayoutAnalyzerTypeEnum {
    MULTI_PATTERN_LAYOUT_ANALYZER,
    SINGLE_PATTERN_LAYOUT_ANALYZER,
    OTHER_PATTERN_LAYOUT_ANALYZER
}
