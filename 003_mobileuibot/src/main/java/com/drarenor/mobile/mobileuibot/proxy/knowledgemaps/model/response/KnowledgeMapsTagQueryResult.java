/*
 * Groups a tag query's results: the queried resource's content, the matching tags and the tag
 * definitions. Lombok generates the accessors, and each field stays null until set.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsTag;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.tag.PcUiBotTagDefinition;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class KnowledgeMapsTagQueryResult implements Serializable {

    private static final long serialVersionUID = -3565643050255077099L;

    private KnowledgeMapsTagQueryResourceContent resourceContent;
    private List<KnowledgeMapsTag> tags;
    private List<PcUiBotTagDefinition> tagDefinitions;
}
