package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import lombok.Data;

import java.io.Serializable;

/**
 * The resource a tag query result is about; response is its path [actionId].response.[dataSourceId].[field].
 */
@Data
public class KnowledgeMapsTagQueryResourceContent implements Serializable {

    private static final long serialVersionUID = 46573431755728470L;

    private String response;
}
