/*
 * Describes one filter by id and name, with its list of CardListOption entries and a map from
 * string keys to integer values.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class CardListFilter implements Serializable {

    private static final long serialVersionUID = 582982602343227282L;

    private String filterId;

    private String filterName;

    private List<CardListOption> filterOptionList;

    private Map<String, Integer> filterDataMap;
}
