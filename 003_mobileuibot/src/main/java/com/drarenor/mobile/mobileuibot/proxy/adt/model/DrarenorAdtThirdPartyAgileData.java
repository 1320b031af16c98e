/*
 * Lombok data holder carrying a request's metric IDs, the method name to run, the question text,
 * and undeletable.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

import java.util.List;

@Data
public class DrarenorAdtThirdPartyAgileData {

    /**
     * 指标ID列表
     */
    private List<String> metricIdList;

    /**
     * 请求执行的函数名
     */
    private String method;

    /**
     * 请求的问句
     */
    private String question;

    private String undeletable;

}
