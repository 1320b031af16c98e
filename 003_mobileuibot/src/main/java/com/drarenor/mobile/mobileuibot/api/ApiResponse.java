package com.drarenor.mobile.mobileuibot.api;

import com.drarenor.mobile.mobileuibot.common.log.TraceIdUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * The envelope of every answer: code ("200" when it went well), msg, data and the request's traceId.
 */
@Data
@Accessors(chain = true)
public class ApiResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String CODE_OK = "200";
    public static final String CODE_ERROR = "500";
    public static final String CODE_SERVICE_ERROR = "501";
    public static final String CODE_MOCK_ERROR = "601";

    private String code;
    private String msg;
    @JsonProperty
    private T data;
    private String traceId = TraceIdUtil.get();

    public static <T> ApiResponse<T> build(String code, String msg, T data) {
        return new ApiResponse<T>().setCode(code).setMsg(msg).setData(data);
    }

    public static <T> ApiResponse<T> buildOK() {
        return build(CODE_OK, "success", null);
    }

    public static <T> ApiResponse<T> buildOK(String msg) {
        return build(CODE_OK, msg, null);
    }

    public static <T> ApiResponse<T> buildOK(T data) {
        return build(CODE_OK, "success", data);
    }

    public static <T> ApiResponse<T> buildError() {
        return build(CODE_ERROR, "error", null);
    }

    public static <T> ApiResponse<T> buildError(String msg) {
        return build(CODE_ERROR, msg, null);
    }

    public static <T> ApiResponse<T> buildServiceError(String msg, T data) {
        return build(CODE_SERVICE_ERROR, msg, data);
    }

    public static <T> ApiResponse<T> buildMockError(String msg) {
        return build(CODE_MOCK_ERROR, msg, null);
    }

    /**
     * Sets the data and types the envelope after it, so buildOK().setData(x) is an ApiResponse of x's type.
     * JSON is read into the field, so data keeps the envelope's declared type there.
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public <R> ApiResponse<R> setData(R data) {
        ApiResponse<R> response = (ApiResponse<R>) this;
        response.data = data;
        return response;
    }

    @JsonIgnore
    public boolean isOK() {
        return CODE_OK.equals(code);
    }

    @JsonIgnore
    public boolean isError() {
        return !isOK();
    }
}
