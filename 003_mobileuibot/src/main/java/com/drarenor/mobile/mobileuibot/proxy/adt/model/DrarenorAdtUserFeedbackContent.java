package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One item of a user's feedback on an answer.
 */
@Data
public class DrarenorAdtUserFeedbackContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String content;
}
