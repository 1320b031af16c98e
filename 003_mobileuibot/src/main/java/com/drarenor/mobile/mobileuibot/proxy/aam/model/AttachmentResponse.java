package com.drarenor.mobile.mobileuibot.proxy.aam.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The answer of AAM to an upload: status 200 on success, otherwise the description of the failure.
 */
@Data
public class AttachmentResponse implements Serializable {

    private static final long serialVersionUID = 2047472554758828140L;

    private int status;
    private String statusDescription;
}
