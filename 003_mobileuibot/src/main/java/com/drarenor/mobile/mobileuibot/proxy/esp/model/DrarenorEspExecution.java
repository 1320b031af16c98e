package com.drarenor.mobile.mobileuibot.proxy.esp.model;

import lombok.Data;

/**
 * The execution part of an ESP answer's std_data: code "0" is success.
 */
@Data
public class DrarenorEspExecution {
    private String code;
    private String description;
    private String message;
}
