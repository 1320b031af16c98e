/*
 * Serializable Lombok bean pairing knowledge-base answer contents with the user's free-text
 * opinion of them.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DrarenorAdtUserFeedbackAnswer implements Serializable {
    /**
     * A fixed serialization ID keeps stored instances readable across recompiles.
     */
    private static final long serialVersionUID = -906817232360266511L;

    /**
     * 呼叫知识库的答案
     */
    private List<DrarenorAdtUserFeedbackContent> backContent;

    /**
     * 对于答案的文本反馈
     */
    private String opinion;
}
