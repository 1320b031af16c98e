/*
 * Extends the id and name pair with a selection flag and bases equality on the id alone, ignoring
 * both name and flag.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Objects;

@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CardListOption extends CardListBaseOption implements Serializable {

    private static final long serialVersionUID = 2314457290739297452L;

    public CardListOption(String filterOptionId, String filterOptionName) {
        this.setFilterOptionId(filterOptionId);
        this.setFilterOptionName(filterOptionName);
    }

    /**
     * Also sets the flag; the primitive argument means this path never stores null.
     */
    public CardListOption(String filterOptionId, String filterOptionName, boolean isSelect) {
        this.setFilterOptionId(filterOptionId);
        this.setFilterOptionName(filterOptionName);
        this.setIsSelect(isSelect);
    }

    // Options are identified by their id only
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        CardListOption that = (CardListOption) o;
        return Objects.equals(this.getFilterOptionId(), that.getFilterOptionId());
    }

    /**
     * Hashes only the id so it agrees with equals: adding ("a","A",true) then ("a","B",false) to a
     * HashSet keeps just the first.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getFilterOptionId());
    }

    /**
     * Starts as false; because it is a Boolean wrapper, the setter can still store null.
     */
    @Getter
    @Setter
    private Boolean isSelect = false;

}
