/*
 * Models an app-entrance block that shows a list of app units and prepares them for one locale
 * before display. initSetting runs the base setup and translates the title. For each unit it then
 * translates the name, resolves the request URL against the base URL, and translates the action's
 * page title and toast message. The helper methods read the action through Optional, so a unit
 * without an action, or with an empty value, is left as it is.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseLayoutMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppFunctionTouchable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serial;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * App入口元件
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class AppEntrance extends BaseLayoutMobileComponent {
    @Serial
    private static final long serialVersionUID = -8430157681299956778L;

    public static final String COMPONENT_TYPE = "APP_ENTRANCE";

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 当前元件布局类型
     * @return ComponentLayoutTypeEnum
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        // Always reports GRID, whatever appLayoutType holds; that field is a separate stored
        // setting.
        return ComponentLayoutTypeEnum.GRID;
    }

    @Override
    public void initSetting(String locale) {
        super.initSetting(locale);
        //标题转译
        setTitle(LocaleUtil.getMobileTextByDatabaseKey(locale, getTitle()));
        //转译appList
        if (null != this.getAppList() && !this.getAppList().isEmpty()) {
            this.getAppList().forEach(buttonApp -> {
                // 应用名称
                buttonApp.setName(LocaleUtil.getMobileTextByDatabaseKey(locale,buttonApp.getName()));
                // 请求路径
                this.setAppRequestUrl(buttonApp);
                // 动作页面标题
                this.setAppJumpPageTitle(locale, buttonApp);
                // 动作吐司消息
                this.setAppToastMsg(locale, buttonApp);
            });
        }
    }

    private void setAppToastMsg(String locale, AppFunctionTouchable buttonApp) {
        String toastMsg = Optional.ofNullable(buttonApp.getAction())
                .map(Action::getToastMsg)
                .orElse("");
        // A missing action or a null message becomes an empty string, so nothing is translated and
        // the current value stays.
        if(!toastMsg.isEmpty()) {
            buttonApp.getAction().setToastMsg(LocaleUtil.getMobileTextByDatabaseKey(locale, toastMsg));
        }
    }

    private void setAppRequestUrl(AppFunctionTouchable buttonApp) {
        String requestUrl = Optional.ofNullable(buttonApp.getAction())
                .map(Action::getRequestUrl)
                .orElse("");
        if(!requestUrl.isEmpty()) {
            // Only relative paths get the base URL prefix: with base X, "/app/list" becomes X +
            // "/app/list", while anything starting with "http", including "https", is kept
            // unchanged.
            if(!requestUrl.startsWith("http")) {
                requestUrl = AppContext.getBaseUrl() + requestUrl;
            }
            buttonApp.getAction().setRequestUrl(requestUrl);
        }
    }

    private void setAppJumpPageTitle(String locale, AppFunctionTouchable buttonApp) {
        String jumpPageTitle = Optional.ofNullable(buttonApp.getAction())
                .map(Action::getJumpPageTitle)
                .orElse("");
        if(!jumpPageTitle.isEmpty()) {
            buttonApp.getAction().setJumpPageTitle(LocaleUtil.getMobileTextByDatabaseKey(locale, jumpPageTitle));
        }
    }

    /**
     * 排列类型
     */
    private Integer appLayoutType;

    /**
     * 按钮App
     */
    private List<AppFunctionTouchable> appList = new ArrayList<>();

    /**
     * 方向
     */
    private Integer direction;

    /**
     * 标题
     */
    private String title;

    /**
     * 标题风格
     */
    private Integer titleStyle;
}
