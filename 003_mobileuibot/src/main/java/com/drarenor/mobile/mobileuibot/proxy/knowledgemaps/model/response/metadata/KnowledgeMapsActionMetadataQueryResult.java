package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata;

import lombok.Data;

import java.io.Serializable;

/**
 * The metadata of an action, as the knowledge graph gives it.
 */
@Data
public class KnowledgeMapsActionMetadataQueryResult implements Serializable {

    private static final long serialVersionUID = 265376904356055030L;

    private KnowledgeMapsActionMetadataResponse response;
}
