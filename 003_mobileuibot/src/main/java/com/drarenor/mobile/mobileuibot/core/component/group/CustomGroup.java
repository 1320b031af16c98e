/*
 * A vertical group component that places child components in one styled block under a title.
 * Groups are made through create, which sets the title and stores the style enum's number;
 * createEmptyGroup builds an input-form-style group holding an empty state. INSIDE_COMPONENT_LIST
 * names the component types that are gathered into input-form groups.
 */
package com.drarenor.mobile.mobileuibot.core.component.group;

import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseGroupMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.basic.Empty;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 自定义分组：把一组组件（V1 为 content 中的布局与资料，V2 为 contentGroup）放在一个带样式的区块中
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CustomGroup extends BaseGroupMobileComponent<BaseMobileComponent> {

    private static final long serialVersionUID = -6592331506520627466L;

    public static final String COMPONENT_TYPE = "CUSTOM_GROUP";

    /**
     * 放进输入表单分组的组件类型：页面上这些类型的布局被收进同一个分组
     */
    public static final List<String> INSIDE_COMPONENT_LIST = Collections.unmodifiableList(Arrays.asList(
            "INPUT_SINGLE_TEXT", "INPUT_MULTI", "INPUT_NUMERIC", "INPUT_CALENDAR", "INPUT_DATETIME_PICKER", "INPUT_SWITCH",
            "BUTTON_SINGLE_SELECT", "INPUT_WINDOW_SINGLE_SELECT", "INPUT_WINDOW_MULTI_SELECT", "INPUT_SIGN", "INPUT_OCR",
            "INPUT_SCAN_SINGLE", "INPUT_SCAN_MULTI", "ADDER_SUBSTRACTER", "EOC_SELECT", "PICTURE", "ATTACHMENT"));

    private String title;

    /**
     * 样式，CustomGroupStyleTypeEnum 的值
     */
    private Integer styleType;

    /**
     * V1 的分组内容（布局与资料）
     */
    private CustomGroupContent content;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Always vertical, whatever the style or content.
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.VERTICAL;
    }

    public static CustomGroup create(String title, CustomGroupStyleTypeEnum styleType) {
        CustomGroup customGroup = new CustomGroup();
        customGroup.setTitle(title);
        // Stores the enum's number; a null styleType throws NullPointerException here.
        customGroup.setStyleType(styleType.getValue());
        return customGroup;
    }

    /**
     * A group holding only the "no data" empty state.
     */
    public static CustomGroup createEmptyGroup(String locale, String title) {
        CustomGroup customGroup = create(title, CustomGroupStyleTypeEnum.STYLE_INPUT_FORM);
        // Adds one Empty whose text is looked up by key for the given locale.
        customGroup.addComponentToGroup(Empty.create(LocaleUtil.getMobileTextByKey(locale, "暂无数据"), true));
        return customGroup;
    }
}
