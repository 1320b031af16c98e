package com.drarenor.athena.esp.sdk.model;

/**
 * Stand-in for the ESP client SDK's ResponseModel (com.drarenor.athena.esp.sdk, which no registry
 * serves): the HTTP status and the JSON body ({"std_data": {"execution": ..., "parameter": ...}})
 * of one ESP service call. Only what the program calls.
 */
public class ResponseModel {

    private final int statusCode;
    private final String body;

    public ResponseModel(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }
}
