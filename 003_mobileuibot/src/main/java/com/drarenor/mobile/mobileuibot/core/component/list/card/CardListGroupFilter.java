/*
 * Pairs a model string with a list of CardListGroupOption entries, with accessors generated by
 * Lombok.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CardListGroupFilter implements Serializable {

    private static final long serialVersionUID = -4786379208138863586L;

    private String model;

    private List<CardListGroupOption> filterOptionList;

}
