package com.drarenor.mobile.mobileuibot.proxy.fileparsing;

import java.io.Serializable;

import lombok.Data;

/**
 * The answer envelope of the agile-data file-parsing service: its code, message and data.
 */
@Data
public class DrarenorAgileDataFileParsingResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String message;

    private T data;
}
