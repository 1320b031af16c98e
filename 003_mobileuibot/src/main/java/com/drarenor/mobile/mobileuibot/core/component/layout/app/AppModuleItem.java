/*
 * Models one app item in a home-page module, adding a pin-to-top flag and the code and name of its
 * owning tab to the base button fields. Its factory follows the same steps as the app unit
 * factory, so both produce the same action shape.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serial;

/**
 *  首页应用模块元素
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class AppModuleItem extends BottomButtonDrarenorAthena {

    @Serial
    private static final long serialVersionUID = -6726697842822820033L;

    public static final String COMPONENT_TYPE = "APP_MODULE_ITEM";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }


    /**
     * Builds a fresh item and a fresh Action on each call, so two items never share an action
     * object.
     */
    public static AppModuleItem create(String name, Integer iconData, String iconColor,
                                       String jumpPageId, String jumpPageTitle, Integer actionType, String requestUrl,
                                       String image, String imageUrl) {
        AppModuleItem appModuleItem = new AppModuleItem();
        appModuleItem.setName(name);
        appModuleItem.setIconData(iconData);
        appModuleItem.setIconColor(iconColor);
        //创建行动按钮
        Action action = new Action<>();
        action.setJumpPageId(jumpPageId);
        action.setJumpPageTitle(jumpPageTitle);
        action.setRequestUrl(requestUrl);
        // When no enum matches actionType, OPEN_NEW_PAGE is used, so the action's type always
        // comes from an enum constant.
        ActionTypeEnum actionTypeEnum = ActionTypeEnum.getEnumByValue(actionType);
        if (null == actionTypeEnum) {
            actionTypeEnum = ActionTypeEnum.OPEN_NEW_PAGE;
        }
        action.setType(actionTypeEnum.getValue());
        //结束创建行动按钮
        appModuleItem.setAction(action);
        appModuleItem.setImage(image);
        appModuleItem.setImageUrl(imageUrl);
        return appModuleItem;
    }

    /**
     * 是否置顶
     */
    private Boolean isTop;

    /**
     * 所属页签的代码
     */
    private String parentCode;

    /**
     * 所属页签的名称
     */
    private String parentName;
}
