/*
 * Extends Button with the bottom-bar extras: a red-dot flag, child buttons for a more menu, and
 * icon and image settings. It reports the BOTTOM_BUTTON type and offers a factory for a plain
 * cancel button.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 底部按钮
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class BottomButtonDrarenorAthena extends Button<Object> {

    private static final long serialVersionUID = -2920476125364390717L;

    public static final String COMPONENT_TYPE = "BOTTOM_BUTTON";

    /**
     * 是否显示红点
     */
    private Boolean showDot;

    /**
     * 子按钮（更多）
     */
    private List<BottomButtonDrarenorAthena> children;

    /**
     * 图标代码
     */
    private Integer iconData;

    /**
     * 图标颜色
     */
    private String iconColor;

    /**
     * 图片
     */
    private String image;

    /**
     * 图片地址
     */
    private String imageUrl;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 普通样式的"取消"按钮，点击返回上一页
     */
    public static BottomButtonDrarenorAthena createNormalCancelButton(String locale) {
        // The name is the mobile text for 取消 in the given locale, looked up through LocaleUtil
        // rather than LocaleService.
        BottomButtonDrarenorAthena button = new BottomButtonDrarenorAthena();
        button.setName(LocaleUtil.getMobileTextByKey(locale, "取消"));
        button.setType(BottomButtonStyleEnum.NORMAL.getValue());
        // The action carries only the BACK type, with no page, data id or raw data.
        button.setAction(new Action<>(ActionTypeEnum.BACK.getValue()));
        return button;
    }
}
