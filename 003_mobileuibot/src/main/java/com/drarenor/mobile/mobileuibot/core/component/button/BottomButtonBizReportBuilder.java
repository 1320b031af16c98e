/*
 * Builds the bottom button bar for the business report page from the PC model's actions: each
 * action id is looked up in BUTTON_MAP, and each hit becomes a stressed button whose tap is a
 * CALL_API action carrying the action's attributes. Actions missing from the map are skipped.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 报工 (business report) bottom buttons: one button per submit action of the PC model whose id is
 * a key of BUTTON_MAP, named by the map's text key. The action ids are our choice: nothing in the
 * tree names them.
 */
@Component("bottomButtonBizReportBuilder")
public class BottomButtonBizReportBuilder implements MobileComponentBuilder<BottomButtonList> {

    /**
     * Maps action id to the text key of the button name; it is wrapped unmodifiable, so no code
     * can add ids at run time.
     */
    public static final Map<String, String> BUTTON_MAP;

    static {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("esp_bm.pisc.task.report", "报工");
        map.put("esp_bm.pisc.task.submit", "提交");
        BUTTON_MAP = Collections.unmodifiableMap(map);
    }

    @Autowired
    private LocaleService localeService;

    @Override
    public String getMobileComponentType() {
        return BottomButtonList.COMPONENT_TYPE;
    }

    @Override
    public BottomButtonList build(ApiRequest request, PageSetting pageSetting, UiBotModel uiBotModel, Class<BottomButtonList> clazz, Object... parentComponent) {
        BottomButtonList buttonList = BottomButtonList.createEmpty();
        // A null model or one without actions yields the empty list rather than null.
        if (uiBotModel == null || CollectionUtils.isEmpty(uiBotModel.getActions())) {
            return buttonList;
        }
        // Buttons follow the model's action order, not the map's; an action id listed twice gives
        // two buttons.
        for (UiBotAction uiBotAction : uiBotModel.getActions()) {
            String name = BUTTON_MAP.get(uiBotAction.getActionId());
            if (name == null) {
                continue;
            }
            // Copies the action's other attributes first and sets actionId last, so it overrides
            // any actionId key among them.
            Map<String, Object> rawData = new HashMap<>(uiBotAction.otherAttributes());
            rawData.put("actionId", uiBotAction.getActionId());
            Action<Map<String, Object>> action = new Action<>();
            action.setType(ActionTypeEnum.CALL_API.getValue());
            action.setRawData(rawData);
            BottomButtonDrarenorAthena button = new BottomButtonDrarenorAthena();
            // The map value is a text key, translated for the request's locale.
            button.setName(localeService.getLanguageValue(request.getLocale(), name));
            button.setType(BottomButtonStyleEnum.STRESS.getValue());
            button.setAction(action);
            buttonList.add(button);
        }
        return buttonList;
    }
}
