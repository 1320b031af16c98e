/*
 * Carries the data views returned by a query; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotTmDataViewQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class KnowledgeMapsDataViewQueryResult implements Serializable {
    private static final long serialVersionUID = -3782402121876437925L;

    /**
     * Stays null unless a deserializer or caller sets it.
     */
    private List<PcUiBotTmDataViewQuery> dataViews;
}
