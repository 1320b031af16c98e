/*
 * Holds the content containers of a tab's body and bottom areas and derives a count, size, from
 * the body area alone. resetSize checks the body containers' component types in a fixed priority:
 * a custom group, then a view list, then an edit card list, then an empty marker, and otherwise a
 * default of one. The bottom area never affects the count.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.card.card.Card;
import com.drarenor.mobile.mobileuibot.core.component.list.editcardlist.EditCardList;
import com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist.ZtbViewList;
import com.drarenor.mobile.mobileuibot.core.component.tab.customtab.CustomTabContentContainer;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.CollectionUtils;

/**
 * CustomTabControllerItem body, bottom area
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomTabContentArea implements Serializable {

    private static final long serialVersionUID = -2689889804986579630L;

    private List<CustomTabContentContainer> bodyArea = new ArrayList<>();

    private List<CustomTabContentContainer> bottomArea = new ArrayList<>();

    /**
     * Stays null until resetSize runs, unless it is set directly or through the constructor.
     */
    private Integer size;

    public void resetSize(){
        // Starting at 0 means a null or empty body area, or one matched only by an empty marker,
        // yields 0.
        this.size = 0;

        if(CollectionUtils.isEmpty(this.bodyArea)){
            return;
        }

        // A custom group anywhere in the list wins over every other type and fixes the count at 1.
        boolean existCustomGroup = this.bodyArea.stream()
                .anyMatch(content -> "DW_CUSTOM_GROUP".equals(content.getContentCmptType()));
        if(existCustomGroup){
            this.size = 1;
            return;
        }

        Optional<CustomTabContentContainer> optional = this.bodyArea.stream()
                .filter(content -> "DW_ZTB_VIEW_LIST".equals(content.getContentCmptType()))
                .findFirst();
        if(optional.isPresent()){
            // Only the first view list container is used, and its data is cast to ZtbViewList, so
            // such a container holding another class throws ClassCastException. The count starts
            // as the number of loaded cards and is then replaced by the paging total when paging
            // config, page info and total are all non-null; 10 loaded cards with a total of 57
            // gives 57. Null data leaves 0.
            ZtbViewList ztbViewList = (ZtbViewList) optional.get().getData();
            if(ztbViewList!=null){
                List<Card> cardList = ztbViewList.getData();
                this.size = CollectionUtils.isEmpty(cardList) ? 0 : cardList.size();
                Optional.ofNullable(ztbViewList.getPagingConfig())
                        .map(ZtbViewList.PagingConfig::getPageInfo)
                        .map(PcUiBotPageInfo::getTotalResults)
                        .ifPresent(this::setSize);
            }
            return;
        }

        Optional<CustomTabContentContainer> editOptional = this.bodyArea.stream()
                .filter(content -> "DW_EDIT_CARD_LIST".equals(content.getContentCmptType()))
                .findFirst();
        if(editOptional.isPresent()){
            // Same rule for the first edit card list: the number of content groups, replaced by
            // the paging total when that chain is present; null data leaves 0.
            EditCardList editCardList = (EditCardList) editOptional.get().getData();
            if(editCardList!=null){
                List<BaseMobileComponentWrapper<BaseMobileComponent>> contentGroup = editCardList.getContentGroup();
                this.size = CollectionUtils.isEmpty(contentGroup) ? 0 : contentGroup.size();
                Optional.ofNullable(editCardList.getPagingConfig())
                        .map(ZtbViewList.PagingConfig::getPageInfo)
                        .map(PcUiBotPageInfo::getTotalResults)
                        .ifPresent(this::setSize);
            }
            return;
        }

        boolean existEmpty = this.bodyArea.stream()
                .anyMatch(content -> "DW_EMPTY".equals(content.getContentCmptType()));
        if(existEmpty){
            return;
        }

        // Any other body content counts as a single item.
        this.size = 1;
    }
}
