/*
 * Serializable bean for one search category: its display name, a type string and the action run
 * when it is clicked.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.Data;

import java.io.Serializable;

/**
 * 搜索分类：名称、类型（SearchTypeEnum）与点击动作
 */
@Data
public class SearchCategory implements Serializable {

    private static final long serialVersionUID = -1090712545264813458L;

    private String name;

    private String type;

    private Action action;
}
