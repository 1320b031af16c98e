/*
 * List component holding SmartPreciseSearch items through its generic base, plus a count
 * description text, identified as SMART_PRECISE_SEARCH_ITEM_LIST.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.core.component.BaseListMobileComponent;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
public class SmartPreciseSearchItemList extends BaseListMobileComponent<SmartPreciseSearch> {


    private static final long serialVersionUID = 7631090543067229258L;

    public static final String COMPONENT_TYPE = "SMART_PRECISE_SEARCH_ITEM_LIST";

    //智能精准查询项目描述文字
    private String countNumText;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * This is the only constructor, so every instance is created with its count text; no
     * no-argument constructor exists.
     */
    public SmartPreciseSearchItemList(String countNumText) {
        this.countNumText = countNumText;
    }
}
