package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import lombok.Data;

import java.io.Serializable;

/**
 * The answer of the knowledge graph to a change: status 200 on success.
 */
@Data
public class KnowledgeMapsResponse implements Serializable {

    private static final long serialVersionUID = 702157843330366008L;

    private Integer status;
    private String statusDescription;
}
