package com.drarenor.mobile.mobileuibot.proxy.iam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * What every IAM answer carries besides its own fields.
 */
@Data
public class DrarenorIamBaseResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer code;
    private String message;
}
