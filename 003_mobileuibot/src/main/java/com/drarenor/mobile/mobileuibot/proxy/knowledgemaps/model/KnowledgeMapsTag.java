package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A tag of the tag system; for an ORDER tag the code carries the order (parts split by TAG_CODE_SPLITTER).
 */
@Data
public class KnowledgeMapsTag implements Serializable {

    private static final long serialVersionUID = 572827137020618222L;

    private String code;
    private String category;
}
