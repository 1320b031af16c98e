/*
 * Holds one submit button's settings for the UI bot, with accessors and a builder generated by
 * Lombok. The helper methods use the inherited category to classify the button, including any
 * nested attach actions. executeExtendParas cleans the extended parameters against the execution
 * context before storing them.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.CollectionUtils;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PcUiBotSubmitAction extends PcUiBotAction {

    private static final long serialVersionUID = -3471763189616088249L;

    /**
     * 按钮ID
     */
    private String id;
    /**
     * 回填字段
     */
    private List<Object> backFills;
    /**
     * url
     */
    private String url;
    /**
     * 上卷按钮
     */
    private boolean defaultAction;
    /**
     * 执行上下文环境
     */
    private PcUiBotSubmitExecuteContext executeContext;
    /**
     * 扩展属性
     */
    private Map<String, Object> extendParas;

    private PcUiBotSubmitType submitType;

    private String actionScript;

    private Object returnText;

    private PcUiBotDataSourceDTO checkCompleteAction;

    private Boolean executeAfterCheckCompleted;

    private List<Map<String, String>> addShowFileds;

    private List<String> startApproveActivity;

    private List<PcUiBotSubmitAction> attachActions;

    private List<PcUiBotSubmitProcessor> submitProcessors;

    private Integer order;

    private List<String> submitSchemas;

    private String targetDataState;

    private JSONObject confirm;

    private List<PcUiBotSubmitAction> combineActions;

    private Boolean ignoreRule;

    private PcUiBotCondition condition;

    private PcUiBotCondition hidden;

    private Boolean applyAlthoughFinished;

    private PcUiBotBusinessConfig businessConfig;

    /**
     * 本按钮或任一附加按钮属于 WF / TaskEngine 类别时返回 true
     */
    @JsonIgnore
    public boolean isTaskEngin() {
        // Attach actions are checked depth-first before this button's own category, because each
        // nested action runs the same check on its own attach actions. The first match returns
        // true; a null or empty list falls through.
        if (!CollectionUtils.isEmpty(getAttachActions())) {
            for (PcUiBotSubmitAction attachAction : attachActions) {
                if (attachAction.isTaskEngin()) {
                    return true;
                }
            }
        }
        return Objects.equals("WF", getCategory()) || Objects.equals("TaskEngine", getCategory());
    }

    @JsonIgnore
    public boolean isDispatchAction() {
        // With category TaskEngine, getServiceId() is dereferenced, so such a button needs a
        // service id for this check.
        if ("TaskEngine".equals(getCategory()) && PcUiBotConstants.ACTION_LIST.contains(getServiceId().getName())) {
            return true;
        }
        // WF counts as a dispatch action whatever its service id.
        if ("WF".equals(getCategory())) {
            return true;
        }
        return false;
    }

    /**
     * 非录入编辑页时移除 ignoreDataChange 后设置扩展属性
     */
    @JsonIgnore
    public void executeExtendParas(Map<String, Object> extendParas, PcUiBotExecuteContext executeContext) {
        // A null map becomes a new empty HashMap, so the stored field is never null after this
        // call.
        if (extendParas == null) {
            extendParas = Maps.newHashMap();
        }
        // Example: pattern DATA_ENTRY with page code edit-page-mobile keeps ignoreDataChange;
        // DATA_ENTRY with any other page code drops it.
        boolean isEditPage = Objects.equals("DATA_ENTRY", executeContext.getPattern()) &&
                Objects.equals("edit-page-mobile", executeContext.getPageCode());
        // The removal changes the caller's map in place, because that same map object is stored
        // below.
        if (!isEditPage && extendParas.containsKey("ignoreDataChange")) {
            extendParas.remove("ignoreDataChange");
        }
        setExtendParas(extendParas);
    }
}
