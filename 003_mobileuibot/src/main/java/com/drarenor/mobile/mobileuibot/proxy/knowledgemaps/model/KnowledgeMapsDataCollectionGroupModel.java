/*
 * Holds the id, value and type that identify a data collection group, as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A group of data collection activities.
 */
@Data
public class KnowledgeMapsDataCollectionGroupModel implements Serializable {

    private static final long serialVersionUID = 428325406911278207L;

    private String groupId;
    private String groupValue;
    private String groupType;
}
