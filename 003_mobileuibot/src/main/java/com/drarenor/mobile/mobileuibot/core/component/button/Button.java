/*
 * Models a generic button and turns a PC submit action into the mobile Action the app runs. A
 * button is either built with its Action directly, as createAbiReport does, or carries a PC
 * UiBotAction in submitAction, which handleComponentParam converts once the row data is known.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.component.MobilePageRawData;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionTypeEnum;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.HashMap;
import java.util.Map;

/**
 * 按钮组件
 *
 * @param <T> 提交动作（submitAction）的类型，一般为 PC 端的 UiBotAction
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Button<T> extends BaseMobileComponent {

    private static final long serialVersionUID = 4405873287116592451L;

    public static final String COMPONENT_TYPE = "BUTTON";

    /**
     * 按钮名称
     */
    private String name;

    /**
     * 副名称
     */
    private String subName;

    /**
     * 按钮样式，BottomButtonStyleEnum 的值
     */
    private Integer type;

    /**
     * 是否为需勾选资料的按钮
     */
    private Boolean isCheckButton;

    /**
     * 点击后的动作
     */
    private Action action;

    /**
     * PC 端的提交动作，在 handleComponentParam 中转成 action
     */
    private T submitAction;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * ABI 报表页的按钮：点击打开 jumpPageId 指定的页面
     */
    public static Button<Object> createAbiReport(String name, String dataId, Integer actionType, String jumpPageId, String jumpPageTitle,
                                                 Map<?, ?> rawData, boolean isCheckButton, boolean stress) {
        Button<Object> button = new Button<>();
        button.setName(name);
        button.setIsCheckButton(isCheckButton);
        // stress picks the STRESS style, otherwise NORMAL.
        button.setType(stress ? BottomButtonStyleEnum.STRESS.getValue() : BottomButtonStyleEnum.NORMAL.getValue());
        // A null actionType falls back to OPEN_NEW_PAGE; rawData is handed to the action as given.
        Action<Map<?, ?>> action = new Action<>(dataId, jumpPageId, jumpPageTitle,
                actionType != null ? actionType : ActionTypeEnum.OPEN_NEW_PAGE.getValue(), rawData);
        button.setAction(action);
        return button;
    }

    /**
     * A PC submit action becomes an API call whose rawData carries the action and the row data
     * (ButtonRawData); a jump action opens the page it names.
     */
    @Override
    public void handleComponentParam(ComponentContext cmptContext, String mobilePath, String schema, Map<String, Object> data, PcUiBotExecuteContext executeContext, MobilePageRawData mobilePageRawData) {
        // Runs the parent's handling first, then overwrites action only when submitAction holds a
        // UiBotAction; a null or other submitAction leaves any existing action untouched.
        super.handleComponentParam(cmptContext, mobilePath, schema, data, executeContext, mobilePageRawData);
        if (!(this.submitAction instanceof UiBotAction)) {
            return;
        }
        UiBotAction uiBotAction = (UiBotAction) this.submitAction;
        Action<Map<String, Object>> mobileAction = new Action<>();
        Map<String, Object> rawData = new HashMap<>(4);
        // Jump is chosen only when btnType equals jump ignoring case and a jump action exists; a
        // jump button without one falls back to an API call. Both branches put the row under data.
        if ("jump".equalsIgnoreCase(uiBotAction.getBtnType()) && uiBotAction.getJumpAction() != null) {
            mobileAction.setType(ActionTypeEnum.OPEN_NEW_PAGE.getValue());
            rawData.put("jumpAction", uiBotAction.getJumpAction());
            rawData.put("data", data);
        } else {
            mobileAction.setType(ActionTypeEnum.CALL_API.getValue());
            rawData.put("action", uiBotAction);
            rawData.put("data", data);
        }
        mobileAction.setRawData(rawData);
        // Replaces action each time this runs, so the last row handled decides it.
        this.action = mobileAction;
    }
}
