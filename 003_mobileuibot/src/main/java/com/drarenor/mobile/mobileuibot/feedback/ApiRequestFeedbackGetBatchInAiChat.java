/*
 * Request body carrying a batch of serial numbers for an AI chat feedback lookup.
 */
package com.drarenor.mobile.mobileuibot.feedback;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * AiChat feedback API request.
 */
@Data
public class ApiRequestFeedbackGetBatchInAiChat extends ApiRequest {

    private static final long serialVersionUID = -3185681309782302838L;

    @NotEmpty(message = "generateSerialNos must be valid")
    protected List<Long> generateSerialNos;
}
