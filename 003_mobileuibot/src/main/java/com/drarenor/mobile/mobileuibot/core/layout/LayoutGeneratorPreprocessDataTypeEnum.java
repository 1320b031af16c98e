/*
 * Kinds of data prepared before layout generation; the constants carry no values.
 */
package com.drarenor.mobile.mobileuibot.core.layout;

/**
 * 布局生成前处理资料的种类：业务资料、业务元数据、场景资料、场景元数据
 */
public enum LayoutGeneratorPreprocessDataTypeEnum {
    BIZ_DATA_TYPE,
    BIZ_METADATA_TYPE,
    SCENERIO_DATA_TYPE,
    SCENERIO_METADATA_TYPE
}
