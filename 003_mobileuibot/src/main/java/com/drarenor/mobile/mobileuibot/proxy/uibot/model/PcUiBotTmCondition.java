/*
 * Holds a condition expression together with its list of trigger names.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 条件判定对象
 **/
@Getter
@Setter
public class PcUiBotTmCondition {

    private String condition; //条件
    private List<String> trigger; //触发器
}
