/*
 * Plain Lombok holder, not Serializable, naming an action's service, shown fields, tags and
 * editability.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;
import java.util.Set;

@Data
public class PcUiBotShowMetadata {
    private String actionId;
    private String serviceName;
    private List<PcUiBotMetadataField> showFields;
    private Set<String> metadataTags;
    private boolean editable;
}
