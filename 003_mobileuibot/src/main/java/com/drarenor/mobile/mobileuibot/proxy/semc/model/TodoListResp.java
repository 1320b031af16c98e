/*
 * A page of to-do entries from selectTodoList, with a total beside the list.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 我的待办分页
 */
@Data
public class TodoListResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long total;
    private List<LabelSystemData> list;
}
