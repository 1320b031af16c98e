/*
 * Pairs a data source key with the descriptions of the fields it returns.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;

/*
    对应steps节点
 */
@Data
public class PcUiBotTmActivityStates {

    private String dataSourceName;//对应dataSources {string} 中的键
    private List<PcUiBotTmStateField> returnFields; //回传字段描述

}
