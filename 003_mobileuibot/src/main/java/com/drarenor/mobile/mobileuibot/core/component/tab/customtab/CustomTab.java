/*
 * Serializable bean for one tab of a custom tab set: its label, scroll, style and alignment codes,
 * selection flags, background colour and the content containers shown under it.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtab;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义页签中的一页：名称、样式及页签下的内容
 */
@Data
public class CustomTab implements Serializable {

    private static final long serialVersionUID = 4181542011437271213L;

    private String name;

    /**
     * 滚动方式，CustomTabScrollModeEnum 的值
     */
    private Integer scrollMode;

    private Integer style;

    /**
     * 对齐方式，CustomTabControllerTabAlignEnum 的值
     */
    private Integer alignmentType;

    private Integer defaultSelected;

    private Boolean isSelected;

    private String backgroundColor;

    /**
     * Starts empty, so a tab that only has its name and selection set, as CustomTabsBuilder makes
     * them, serializes an empty list instead of null.
     */
    private List<CustomTabContentContainer> content = new ArrayList<>();
}
