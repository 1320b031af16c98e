/*
 * Holds one product-item tab as plain data: a name, a description and the item rows as maps, with
 * itemList starting empty.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.pcc;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PCC 尾项任务的一个品项页签：名称与品项资料
 */
@Data
public class PccTailTaskProductItemTab implements Serializable {

    private static final long serialVersionUID = 298262769117730L;

    private String name;

    private String desc;

    private List<Map<String, Object>> itemList = new ArrayList<>();
}
