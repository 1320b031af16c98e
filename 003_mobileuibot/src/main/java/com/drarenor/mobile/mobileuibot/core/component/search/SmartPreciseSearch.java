/*
 * Describes an exact-match smart search component: a display style code, a list of
 * SmartPreciseSearchField entries, pictures, an action, a data key, an untyped query config and an
 * activity ID. The pics list is serialized under the JSON name "pic" for both Jackson and
 * fastjson, so either library produces and reads the same key. Lombok's generated equals and
 * hashCode use only this class's fields, not those inherited from BaseMobileComponent.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 智能搜索（精确）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmartPreciseSearch extends BaseMobileComponent implements Serializable {

    /**
     * Fixed serial version; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 3623308081824002418L;

    /**
     * 组件类型（针对cr组件类型的补充）
     */
    public static final String COMPONENT_TYPE = "SMART_PRECISE_SEARCH";

    /**
     * 显示样式
     * 0 无
     * 1 单图+多字（1行多列）
     * 2 单字
     * 3 多字（3行3列）
     * 4 选单（n行n列）
     * 5 字卡
     * 6 单图+单字
     * 7 选单卡片（1图+3个按钮）
     * 8 自定义抬头
     * 9 自定义框
     * 10 多图（3行3列）
     * 11 知识库样式（可客制）
     */
    private Integer styleType;

    /**
     * 字段
     */
    private List<SmartPreciseSearchField> fields;

    /**
     * 图片
     */
    @JsonProperty("pic")
    @JSONField(name = "pic")
    private List<Pic> pics;

    /**
     * 动作
     */
    private Action action;

    /**
     * 数据key
     */
    private String dataKey;

    /**
     * 查询config
     */
    private Object queryInfo;

    /**
     * 活动ID
     */
    private String tmActivityId;

    @Override
    public String returnComponentType() {
        // Repeats the COMPONENT_TYPE literal instead of returning the constant, so both must be
        // edited together.
        return "SMART_PRECISE_SEARCH";
    }
}
