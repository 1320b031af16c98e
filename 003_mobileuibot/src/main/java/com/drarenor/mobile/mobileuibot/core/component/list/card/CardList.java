/*
 * Holds the data of a card list component: categories, cards, search settings, filters, a group
 * filter and a personnel structure, all read and set through Lombok accessors and reported under
 * the CARD_LIST type.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcPersonnelStructure;
import lombok.Data;

import java.util.List;

@SuppressWarnings("ALL")
@Data
public class CardList extends BaseMobileComponent {

    private static final long serialVersionUID = 2303431011536227933L;

    public static final String COMPONENT_TYPE = "CARD_LIST";

    private List<CardCategory> categoryList;

    private List<Card> cardList;

    private String searchUrl;

    private List<String> searchIdList;

    private String queryParam;

    private List<CardListFilter> filterList;

    private CardListGroupFilter groupFilter;

    private DrarenorAtmcPersonnelStructure personnelStructure;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    public CardList() {

    }

    /**
     * Sets only the categories; every other field stays null until its setter is called.
     */
    public CardList(List<CardCategory> categoryList) {
        this.categoryList = categoryList;
    }
}
