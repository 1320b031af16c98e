/*
 * Holds the execution status and a parameter map that the response checks look up by key.
 */
package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import lombok.Data;

import java.util.Map;

@Data
public class DrarenorEspStdData {
    private DrarenorEspExecution execution;
    private Map<String, Object> parameter;
}
