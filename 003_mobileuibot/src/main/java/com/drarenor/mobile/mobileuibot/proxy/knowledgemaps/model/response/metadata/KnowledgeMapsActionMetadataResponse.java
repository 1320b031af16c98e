/*
 * Holds the data element of an action metadata response, nested inside
 * KnowledgeMapsActionMetadataQueryResult.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.metadata;

import lombok.Data;

import java.io.Serializable;

/**
 * The response part of an action's metadata.
 */
@Data
public class KnowledgeMapsActionMetadataResponse implements Serializable {

    private static final long serialVersionUID = 3600657284558511107L;

    private KnowledgeMapsActionMetadataElement data;
}
