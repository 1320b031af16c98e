package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A TBB report of the knowledge graph.
 */
@Data
public class KnowledgeMapsTbbReport implements Serializable {

    private static final long serialVersionUID = 1807090396179815991L;

    private String code;
    private String name;
}
