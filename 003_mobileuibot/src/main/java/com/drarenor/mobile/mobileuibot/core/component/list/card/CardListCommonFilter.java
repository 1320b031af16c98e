/*
 * Groups a list of CardListCommonFilterDefaultOption and a list of
 * CardListCommonFilterSelectedOption into one serializable filter object with Lombok accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CardListCommonFilter implements Serializable {

    private static final long serialVersionUID = 7595959824247650239L;

    private List<CardListCommonFilterDefaultOption> defaultOptionList;

    private List<CardListCommonFilterSelectedOption> selectedOptionList;

}
