package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A data collection setting of the knowledge graph; the add and remove requests extend it.
 */
@Data
public class KnowledgeMapsDataCollectionModel implements Serializable {

    private static final long serialVersionUID = 4388309127365081147L;

    private String id;
    private String tenantId;

    /**
     * A question collected under a data collection group.
     */
    @Data
    public static class DataCollectQuestion implements Serializable {

        private static final long serialVersionUID = -1837226609213460781L;

        private String questionId;
        private String question;
    }
}
