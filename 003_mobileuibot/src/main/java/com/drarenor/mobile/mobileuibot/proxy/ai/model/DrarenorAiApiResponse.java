package com.drarenor.mobile.mobileuibot.proxy.ai.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The envelope of the AI services: code 200 on success, and the data.
 */
@Data
public class DrarenorAiApiResponse<T> implements Serializable {

    private static final long serialVersionUID = 1811136227263556623L;

    private int code;
    private String message;
    private T data;
}
