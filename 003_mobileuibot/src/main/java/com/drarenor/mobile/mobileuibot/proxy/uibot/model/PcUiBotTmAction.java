/*
 * Serializable data holder for one task action's options and nested actions, with the track code
 * falling back to "SUBMIT" when unset.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import org.springframework.util.StringUtils;

/**
 * Equality and hash code cover only fields declared here, because callSuper is false.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PcUiBotTmAction extends PcUiBotTmActionBase {
    private static final long serialVersionUID = 7845035647109921175L;
    private List<Object> backFills;
    @Deprecated   // 已废弃
    private Boolean dispatchBPM;
    /**
     * Primitive flags default to false, while the Boolean fields can be null when unset.
     */
    private boolean dispatch;
    private boolean terminateProcess;
    private List<PcUiBotTmAction> attachActions;
    private List<Map<String, String>> addShowFileds;
    private PcUiBotTmQueryAction checkCompleteAction;
    private Boolean executeAfterCheckCompleted;
    private String returnText;
    private PcUiBotSubmitType submitType;
    private String actionScript;
    private boolean defaultAction;
    private String targetDataState;
    private JSONObject confirm;
    private List<PcUiBotTmAction> combineActions;
    private Boolean ignoreRule;
    private String trackCode;
    private String condition;
    private List<String> trigger;
    private PcUiBotTmCondition hidden;
    private Boolean applyAlthoughFinished;

    public void setTrackCode(String trackCode) {
        this.trackCode = trackCode;
    }

    /**
     * hasLength is false for both null and "", so either yields "SUBMIT"; a blank " " is returned
     * unchanged.
     */
    public String getTrackCode() {
        return StringUtils.hasLength(trackCode) ? trackCode : "SUBMIT";
    }
}
