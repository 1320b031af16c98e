/*
 * Generic ESP reply wrapper. Jackson reads the std_data object into stdData. Derived accessors
 * pull out the execution code, description and message, and substitute "-1" or the EMPTY marker
 * when any link in that chain is null. The isRespOk checks build on the code accessor, and the
 * summary builder joins all three values for reporting a failed call.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Objects;
import java.util.Optional;

/**
 * 鼎捷ESP的通用Response DO
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@NoArgsConstructor
@Data
public class DrarenorEspResponse {
    public static final String RESP_CODE_OK = "0";
    public static final String RESP_CODE_ERROR = "-1";
    public static final String RESP_EMPTY = "EMPTY in API!!!";

    private DrarenorEspStdData stdData;

    /**
     * WRITE_ONLY and serialize=false keep these derived values out of JSON written by Jackson and
     * fastjson respectively. A missing code yields "-1", so absent data never reads as success.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public String getStdDataExecutionCode() {
        return Optional.ofNullable(this.getStdData()).map(DrarenorEspStdData::getExecution).map(DrarenorEspExecution::getCode).orElse(RESP_CODE_ERROR);
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public String getStdDataExecutionDescription() {
        return Optional.ofNullable(this.getStdData()).map(DrarenorEspStdData::getExecution).map(DrarenorEspExecution::getDescription).orElse(RESP_EMPTY);
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public String getStdDataExecutionMessage() {
        return Optional.ofNullable(this.getStdData()).map(DrarenorEspStdData::getExecution).map(DrarenorEspExecution::getMessage).orElse(RESP_EMPTY);
    }

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public String getResponseFullDescriptionMsgWhenNotOK(String serviceProd, String serviceName, String parameterBodyJson) {
        return "" +
                "Service [" + serviceName + "] NOT OK. Here is summary: \r\n" +
                "ServiceProd is: " + serviceProd + ", \r\n" +
                "RequestBody is: " + parameterBodyJson + ", \r\n" +
                "Execution code: " + getStdDataExecutionCode() + ", \r\n" +
                "Execution description: " + getStdDataExecutionDescription() + ", \r\n" +
                "Execution message: " + getStdDataExecutionMessage();
    }

    /**
     * True only when the code is "0", the parameter map exists and the key maps to a non-null
     * value. For example, parameter {"x": null} with code "0" gives false for key "x".
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public Boolean isRespOk(String respDataKey) {
        return Objects.equals(RESP_CODE_OK, getStdDataExecutionCode())
                && getStdData() != null
                && getStdData().getExecution() != null
                && getStdData().getParameter() != null
                && getStdData().getParameter().get(respDataKey) != null;
    }

    /**
     * Runs the same checks without the key lookup, so an empty parameter map with code "0" still
     * counts as OK.
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public Boolean isRespOk() {
        return Objects.equals(RESP_CODE_OK, getStdDataExecutionCode())
                && getStdData() != null
                && getStdData().getExecution() != null
                && getStdData().getParameter() != null;
    }
}
