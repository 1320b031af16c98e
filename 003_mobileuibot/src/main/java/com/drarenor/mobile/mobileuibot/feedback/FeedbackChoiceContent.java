package com.drarenor.mobile.mobileuibot.feedback;

import lombok.Data;

import java.io.Serializable;

/**
 * One choice the user picked in an AiChat feedback.
 */
@Data
public class FeedbackChoiceContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String content;
}
