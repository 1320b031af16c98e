/*
 * Describes a child card under a card with its name, a numeric type and its labels.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import com.drarenor.mobile.mobileuibot.core.component.basic.Label;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 卡片下的子卡片：名称、类型（CardTypeEnum 的值）与标签
 */
@Data
public class ChildCard implements Serializable {

    private static final long serialVersionUID = 4452983160612101640L;

    private String name;

    private Integer type;

    private List<Label> labelList;
}
