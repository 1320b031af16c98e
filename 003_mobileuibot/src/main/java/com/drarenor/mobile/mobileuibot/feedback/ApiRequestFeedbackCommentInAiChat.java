/*
 * Request body for a written comment on an AI chat answer, holding chosen feedback options, free
 * text and a snapshot reference.
 */
package com.drarenor.mobile.mobileuibot.feedback;

import com.drarenor.mobile.mobileuibot.api.ApiRequestAgileDataInAiChat;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * AiChat feedback API request.
 */
@Data
public class ApiRequestFeedbackCommentInAiChat extends ApiRequestAgileDataInAiChat {

    private static final long serialVersionUID = -523631371690390258L;

    private List<FeedbackChoiceContent> backContent = new ArrayList<>(1);

    /**
     * Starts as an empty string, so it is not null when absent from the request.
     */
    private String opinion = "";

    private String snapshotId;
}
