/*
 * Models an editable card list: a titled group of child components with a list type and paging
 * settings, reported as EDIT_CARD_LIST.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.editcardlist;

import com.drarenor.mobile.mobileuibot.core.component.BaseGroupMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.layout.ComponentLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist.ZtbViewList;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 可编辑卡片列表：contentGroup 中每项为一张 EditCard，及分页设定
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class EditCardList extends BaseGroupMobileComponent<BaseMobileComponent> {

    private static final long serialVersionUID = 7150262017934540366L;

    public static final String COMPONENT_TYPE = "EDIT_CARD_LIST";

    private String title;

    /**
     * 列表类型，CardListTypeEnum 的值
     */
    private Integer listType;

    /**
     * Uses the same paging settings type as ZtbViewList.
     */
    private ZtbViewList.PagingConfig pagingConfig;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Always lays out its cards vertically, whatever their content.
     */
    @Override
    public ComponentLayoutTypeEnum getComponentLayoutType() {
        return ComponentLayoutTypeEnum.VERTICAL;
    }
}
