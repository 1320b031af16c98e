/*
 * Holds a page's bottom buttons as one mobile component. initSetting walks each button, replaces
 * its name, subName, and its action's jump page title and toast message with the text
 * LocaleService returns for the locale, then prefixes a non-empty request URL with the application
 * base URL.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.io.Serializable;
import java.util.ArrayList;

import org.springframework.util.StringUtils;

/**
 * 多种Type的Button群组，排版为PageBottom
 * 可透过此元件，设定按钮的颜色与要执行的动作
 * Action可透过此元件进行执行的动作，例如: 页面跳转, DrarenorAthena事件
 */
public class BottomButtonList extends ArrayList<BottomButtonDrarenorAthena> implements MobileComponent, Serializable {

    private static final long serialVersionUID = -8735426644668149310L;
    public static final String COMPONENT_TYPE = "BOTTOM_BUTTON_LIST";

    public static BottomButtonList createEmpty() {
        return new BottomButtonList();
    }

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Each call prefixes request URLs again, so a second call on the same list puts the base URL
     * in front twice.
     */
    public void initSetting(LocaleService localeService, String locale) {
        for (Button button : this) {

            // set name
            if (button.getName() != null) {
                button.setName(localeService.getLanguageValue(locale, button.getName()));
            }

            // set subName
            if (button.getSubName() != null) {
                button.setSubName(localeService.getLanguageValue(locale, button.getSubName()));
            }

            if (button.getAction() != null) {
                Action action = button.getAction();

                // set JumpPageTitle
                if (action.getJumpPageTitle() != null) {
                    action.setJumpPageTitle(localeService.getLanguageValue(locale, action.getJumpPageTitle()));
                }

                // set ToastMsg
                if (StringUtils.hasLength(action.getToastMsg())) {
                    action.setToastMsg(localeService.getLanguageValue(locale, action.getToastMsg()));
                }

            }

            // set RequestURL
            setRequestUrl(button);
        }
    }

    /**
     * A null action or a null or empty URL is left unchanged; otherwise the base URL is simply put
     * in front, e.g. base /api and path /submit give /api/submit, with no slash added or removed.
     */
    private void setRequestUrl(Button button) {
        Action action = button.getAction();
        if (action == null || action.getRequestUrl() == null || action.getRequestUrl().length() == 0) {
            return;
        }
        String requestUrl = action.getRequestUrl();
        requestUrl = AppContext.getBaseUrl() + requestUrl;
        action.setRequestUrl(requestUrl);
    }
}
