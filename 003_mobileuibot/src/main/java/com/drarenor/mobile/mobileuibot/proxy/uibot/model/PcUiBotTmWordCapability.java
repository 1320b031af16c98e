package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

import java.util.List;

/**
 * 词典分群
 */
@Data
public class PcUiBotTmWordCapability {

    /**
     * 透传用-条件参数
     **/
    private String       condition;

    /**
     * 赋予权限工作
     **/
    private List<String> enabledAcCodes;
    /**
     * 禁用权限工作
     **/
    private List<String> disabledAcCodes;
}
