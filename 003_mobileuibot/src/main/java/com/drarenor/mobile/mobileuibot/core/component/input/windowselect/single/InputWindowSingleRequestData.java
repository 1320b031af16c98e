/*
 * Holds the request body sent from a single-select popup. ids carries the chosen item identifiers
 * and submitParams the action submit parameters, matching the JSON sample. Lombok supplies the
 * accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.ActionSubmitParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 單選視窗的 UI RequestData物件格式
 *
 * {
 *      "ids":["1"],
 *      "submitParams":[]
 * }
 * */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputWindowSingleRequestData extends ApiRequest {

    private static final long serialVersionUID = -78329902771184671L;

    private List<ActionSubmitParam> submitParams;

    private List<String> ids;
}
