/*
 * Extends the base id and name pair with a list of value options and two type strings; Lombok's
 * equals, hashCode and all-args constructor cover only these three fields.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CardListCommonFilterDefaultOption extends CardListBaseOption implements Serializable {

    private static final long serialVersionUID = 6516153444173899817L;

    private List<CardListBaseOption> valueOptionList;

    private String dataType;

    private String sourceType;

}
