/*
 * Question-and-answer pair from an AI chat, with timestamps, bubble size and skill type, nested in
 * the feedback action request and validated there through @Valid.
 */
package com.drarenor.mobile.mobileuibot.feedback;

import com.drarenor.mobile.mobileuibot.api.EnumStringConstraint;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * ChatInfo (回饋所需參數).
 */
@Data
class ChatInfo implements Serializable {

    private static final long serialVersionUID = -1983532570574706524L;

    public ChatInfo() {
    }

    @NotBlank(message = "chatinfo.a must be valid")
    private String a;

    @NotBlank(message = "chatinfo.aTime must be valid")
    @JsonProperty("aTime")
    private String aTime;

    private Double bubbleHeight;

    private Double bubbleWidth;

    @NotBlank(message = "chatinfo.qu must be valid")
    private String qu;

    @NotBlank(message = "chatinfo.quTime must be valid")
    @JsonProperty("quTime")
    private String quTime;

    /**
     * Only the strings 1, 2 or 3 pass this check.
     */
    @EnumStringConstraint(value = {"1", "2", "3"}, message = "chatinfo.skillType must be valid")
    private String skillType;
}
