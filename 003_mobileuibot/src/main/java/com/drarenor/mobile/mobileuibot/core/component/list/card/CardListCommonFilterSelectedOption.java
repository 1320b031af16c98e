/*
 * Records one option picked in the common filter together with its selected values. The
 * all-arguments constructor takes the id, the name and the value list, in that order.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 常用筛选中选中的一项：筛选项及选中的值
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CardListCommonFilterSelectedOption implements Serializable {

    private static final long serialVersionUID = -3521337830512958206L;

    private String filterOptionId;

    private String filterOptionName;

    private List<String> selectedValueList;
}
