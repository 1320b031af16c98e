package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * UI-bot 按钮动作. Attributes beyond the typed ones (e.g. confirmPop_content) are kept by put and
 * written back as they came.
 */
@Data
public class UiBotAction {

    private String actionId;
    /**
     * 按钮类型, 如 jump
     */
    private String btnType;
    private String type;
    private UiBotJumpAction jumpAction;
    private UiBotActionSubmitType submitType;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Map<String, Object> otherAttributes = new LinkedHashMap<>();

    @JsonAnySetter
    public void put(String key, Object value) {
        otherAttributes.put(key, value);
    }

    @JsonAnyGetter
    public Map<String, Object> otherAttributes() {
        return otherAttributes;
    }
}
