/*
 * Request body for a feedback action on an AI chat answer, carrying the chat exchange, device
 * details, feedback type and snapshot reference, with bean validation on the chat, type and tenant
 * name.
 */
package com.drarenor.mobile.mobileuibot.feedback;

import com.drarenor.mobile.mobileuibot.api.ApiRequestAgileDataInAiChat;
import com.drarenor.mobile.mobileuibot.api.DeviceInfo;
import com.drarenor.mobile.mobileuibot.api.EnumIntegerConstraint;
import lombok.Data;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * AiChat feedback action API request.
 */
@Data
public class ApiRequestFeedbackActionInAiChat extends ApiRequestAgileDataInAiChat {

    private static final long serialVersionUID = -5204269852944788029L;

    @Valid
    @NotNull(message = "chatInfo must be valid")
    private ChatInfo chatInfo;

    private DeviceInfo deviceInfo;

    @EnumIntegerConstraint(value = {0, 1},
            message = "feedbackType must be valid")
    private Integer feedbackType;

    private String snapshotId;

    @NotBlank(message = "tenantName must be valid")
    private String tenantName;

    private String userName;
}
