package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import java.io.Serializable;

import lombok.Data;

/**
 * A user's feedback on an agile-data answer, as ADT keeps it.
 */
@Data
public class DrarenorAdtUserFeedback implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String tenantId;

    private String userName;

    private String appCode;

    private String messageId;

    private Integer feedbackType;

    private DrarenorAdtUserFeedbackAnswer answer;
}
