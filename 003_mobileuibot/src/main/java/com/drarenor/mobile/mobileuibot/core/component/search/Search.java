/*
 * Describes a search component with optional custom buttons and a search mode. initSetting
 * localizes the names of the custom buttons and their direct children, and prefixes their request
 * URLs with the application base URL. In jump mode, handleComponentParam turns the raw jumpButton
 * configuration into an Action by passing it through a temporary Button, then discards the raw
 * configuration.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.localization.LocaleUtil;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor

public class Search extends BaseMobileComponent {

    private static final long serialVersionUID = 4786570134301755474L;
    public static final String COMPONENT_TYPE = "SEARCH";
    /**
     * Top-level buttons may carry children, and initSetting processes only that one level of
     * children.
     */
    List<BottomButtonDrarenorAthena> customButtonList;
    private String placeholder;
    private Boolean clear = true;
    /**
     * Defaults to the current-page mode; only JUMP_PAGE_SEARCH leads to an action being built.
     */
    private Integer searchType = SearchTypeEnum.CURRENT_PAGE_SEARCH.getValue();
    // searchType=跳转查询，的跳转按钮配置
    private UiBotAction jumpButton;
    /**
     * Set only in jump mode, from jumpButton; otherwise it stays null unless set directly.
     */
    private Action<Map<String, Object>> action;


    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    @Override
    public void initSetting(String locale) {
        // A null or empty list leaves nothing to localize or prefix.
        if (customButtonList == null || customButtonList.isEmpty()) {
            return;
        }
        for (BottomButtonDrarenorAthena buttonDrarenorAthena : customButtonList) {
            // The name is used as a database key and replaced by that locale's text; null names
            // are kept as they are.
            if (buttonDrarenorAthena.getName() != null) {
                buttonDrarenorAthena.setName(LocaleUtil.getMobileTextByDatabaseKey(locale, buttonDrarenorAthena.getName()));
            }
            //补全请求url
            setRequestUrl(buttonDrarenorAthena);
            //子对象处理
            List<BottomButtonDrarenorAthena> children = buttonDrarenorAthena.getChildren();
            if (children != null && children.size() > 0) {
                for (BottomButtonDrarenorAthena button : children) {
                    if (button.getName() != null) {
                        button.setName(LocaleUtil.getMobileTextByDatabaseKey(locale, button.getName()));
                    }
                    //补全请求url
                    setRequestUrl(button);
                }
            }
        }
    }

    private void setRequestUrl(BottomButtonDrarenorAthena button) {
        final Action action = button.getAction();
        // Buttons without an action, or whose URL is null or empty, are left untouched.
        if (action == null || action.getRequestUrl() == null || action.getRequestUrl().length() == 0) {
            return;
        }
        // Each call prepends the base URL to whatever URL is currently stored on the action.
        action.setRequestUrl(AppContext.getBaseUrl() + action.getRequestUrl());
    }

    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        // Needs both the jump mode and a configured jumpButton; otherwise any existing action is
        // kept unchanged.
        if (SearchTypeEnum.JUMP_PAGE_SEARCH.getValue().equals(searchType) && jumpButton != null) {
            action = getAction(jumpButton, cmptContext, mobilePath, schema, executeContext, mobilePageRawData);
        }
        // Cleared on every call, so afterwards the raw configuration is gone and a later call
        // cannot rebuild the action from it.
        jumpButton = null;
    }

    /**
     * Reuses Button's own submit-action handling to build the action for the given path and
     * schema.
     */
    public Action<Map<String, Object>> getAction(UiBotAction jumpButton, final ComponentContext cmptContext, String mobilePath, String schema, final PcUiBotExecuteContext executeContext, final MobilePageRawData mobilePageRawData) {
        Button<UiBotAction> button = new Button<>();
        button.setSubmitAction(jumpButton);
        // An empty data map is passed, so no row values feed into the resulting action.
        button.handleComponentParam(cmptContext, mobilePath, schema, new HashMap<>(), executeContext, mobilePageRawData);
        return button.getAction();
    }
}
