/*
 * Carries a submit request's payload on top of the fields inherited from ApiRequest. It holds
 * submitted parameters in several shapes: a flat list, a list of groups, a list of free-form maps
 * and a separately deserialized flat list, plus a position. Lombok's @Data generates accessors,
 * equals, hashCode and toString from these fields.
 */
package com.drarenor.mobile.mobileuibot.api;

import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParamJsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
public class ApiRequestSubmit extends ApiRequest {

    private static final long serialVersionUID = 7848108059923785293L;
    protected List<ActionSubmitParam> submitParams;
    protected List<List<ActionSubmitParam>> groupSubmitParamList;
    protected List<Map<String, Object>> multiLayoutSubmitParamList;
    /**
     * Each element is read through ActionSubmitParamJsonDeserializer, while the other lists use
     * Jackson's default mapping.
     */
    @JsonDeserialize(contentUsing = ActionSubmitParamJsonDeserializer.class)
    private List<ActionSubmitParam> multiSubmitParamList;
    private ApiRequestPosition position;

    public ApiRequestSubmit() {
    }

    public ApiRequestSubmit(List<ActionSubmitParam> submitParams, List<List<ActionSubmitParam>> groupSubmitParamList, List<Map<String, Object>> multiLayoutSubmitParamList, List<ActionSubmitParam> multiSubmitParamList, ApiRequestPosition position) {
        this.submitParams = submitParams;
        this.groupSubmitParamList = groupSubmitParamList;
        this.multiLayoutSubmitParamList = multiLayoutSubmitParamList;
        this.multiSubmitParamList = multiSubmitParamList;
        this.position = position;
    }
}
