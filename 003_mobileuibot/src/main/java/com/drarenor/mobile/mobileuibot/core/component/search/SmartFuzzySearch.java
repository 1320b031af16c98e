/*
 * Describes a fuzzy smart search component with a hint text, two icon codes and a search type (1
 * component, 2 IVR/ASR context scene, 3 tag). It extends BaseMobileComponent and reports its type
 * through returnComponentType.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description 智能搜索（模糊）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmartFuzzySearch extends BaseMobileComponent implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 830529536985517817L;

    /**
     * 组件类型（针对cr组件类型的补充）
     */
    public static final String COMPONENT_TYPE = "SMART_FUZZY_SEARCH";

    /**
     * 提示文本
     */
    private String text;

    /**
     * 搜索图标
     */
    private Integer searchIconData;

    /**
     * 进入图标
     */
    private Integer enterIconData;

    /**
     * 搜索类型
     * 1 组件
     * 2 IVR/ASR 上下文场景
     * 3 标签
     */
    private Integer searchType;

    @Override
    public String returnComponentType() {
        // Same literal as COMPONENT_TYPE but written out separately, so renaming one without the
        // other makes them disagree.
        return "SMART_FUZZY_SEARCH";
    }
}
