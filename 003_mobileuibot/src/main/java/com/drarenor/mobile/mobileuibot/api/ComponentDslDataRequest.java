/*
 * Carries a request for a component's DSL data, identifying the page, component and view, along
 * with an execution context, raw data, arbitrary data and submit parameters.
 */
package com.drarenor.mobile.mobileuibot.api;

import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

import java.util.List;
import java.util.Optional;

@Data
public class ComponentDslDataRequest {
    private Object executeContext;
    private ApiRawData rawData;
    private String pageId;
    private String componentType;
    private String cmptUuid;
    private Object data;
    private String dataId;
    private String viewCode;
    /**
     * Jackson applies ActionSubmitParamJsonDeserializer to each list element rather than to the
     * list as a whole.
     */
    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> submitParam;

    public ComponentDslDataRequest() {
    }

    public ComponentDslDataRequest(Object executeContext, ApiRawData rawData, String pageId, String componentType, String cmptUuid, Object data, String dataId, String viewCode, List<ActionSubmitParam> submitParam) {
        this.executeContext = executeContext;
        this.rawData = rawData;
        this.pageId = pageId;
        this.componentType = componentType;
        this.cmptUuid = cmptUuid;
        this.data = data;
        this.dataId = dataId;
        this.viewCode = viewCode;
        this.submitParam = submitParam;
    }

    /**
     * Never returns null: a null field yields a new default-constructed ApiRawData that is not
     * stored, so edits to it are lost and each such call returns a fresh instance.
     */
    public ApiRawData getRawData() {
        return Optional.ofNullable(rawData).orElse(new ApiRawData());
    }
}
