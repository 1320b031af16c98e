/*
 * Carries the result of a window single-select query: its items, the total count and the search
 * type.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.windowselect.single;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开窗单选的查询结果：列表项、总数及搜索方式（前端或后端搜索）
 */
@Data
public class InputWindowSingleResponseData implements Serializable {

    private static final long serialVersionUID = 5209170063154606311L;

    /**
     * 搜索方式，InputWindowSingleSelectSearchTypeEnum 的值
     */
    private Integer searchType;

    private List<InputWindowSingleItem> list = new ArrayList<>();

    private Integer total = 0;

    /**
     * 没有资料的结果
     */
    public static InputWindowSingleResponseData empty() {
        // The result has no items, a total of 0 and a null searchType, since only the field
        // defaults apply.
        return new InputWindowSingleResponseData();
    }
}
