/*
 * Models one tappable app unit on a mobile page. It reuses the name, icon, image URL and action
 * fields of the base bottom-button type and adds an access record, a Base64 icon, an id and an
 * image name. The static factory builds a unit together with its action in one call, and
 * returnComponentType reports the type string that identifies it.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance.AppEntranceAccessRecord;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serial;

/**
 * 手机App单元元件
 */
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class AppFunctionTouchable extends BottomButtonDrarenorAthena {
    @Serial
    private static final long serialVersionUID = 209457917522995978L;

    public static final String COMPONENT_TYPE = "APP_FUNCTION_TOUCHABLE";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Sets the name and icon first, then builds a new Action holding the jump page, its title and
     * the request URL, and attaches it; image and imageUrl are set last.
     */
    public static AppFunctionTouchable create(String name, Integer iconData, String iconColor,
                                              String jumpPageId, String jumpPageTitle, Integer actionType, String requestUrl,
                                              String image, String imageUrl) {
        AppFunctionTouchable appFunctionTouchable = new AppFunctionTouchable();
        appFunctionTouchable.setName(name);
        appFunctionTouchable.setIconData(iconData);
        appFunctionTouchable.setIconColor(iconColor);
        //创建行动按钮
        Action action = new Action<>();
        action.setJumpPageId(jumpPageId);
        action.setJumpPageTitle(jumpPageTitle);
        action.setRequestUrl(requestUrl);
        // If the lookup returns null, for example for a code that matches no enum value, the type
        // falls back to OPEN_NEW_PAGE, so the action always gets its type from an enum constant.
        ActionTypeEnum actionTypeEnum = ActionTypeEnum.getEnumByValue(actionType);
        if (null == actionTypeEnum) {
            actionTypeEnum = ActionTypeEnum.OPEN_NEW_PAGE;
        }
        action.setType(actionTypeEnum.getValue());
        //结束创建行动按钮
        appFunctionTouchable.setAction(action);
        appFunctionTouchable.setImage(image);
        appFunctionTouchable.setImageUrl(imageUrl);
        return appFunctionTouchable;
    }

    /**
     * APP入口的访问记录
     */
    private AppEntranceAccessRecord accessRecord;

    /**
     * 图标的Base64
     */
    private String iconBase64;

    /**
     * 应用的编号
     */
    private String id;

    /**
     * 图标的图片名
     */
    private String image;
}
