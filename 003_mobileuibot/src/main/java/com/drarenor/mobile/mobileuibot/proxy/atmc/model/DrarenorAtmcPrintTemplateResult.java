/*
 * Serializable result that wraps a list of print templates; Lombok generates its accessors,
 * toString and value-based equals and hashCode.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 打印模板数据结构
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DrarenorAtmcPrintTemplateResult implements Serializable {
    private static final long serialVersionUID = 5312078752312210831L;

    /**
     * 模板数据列表
     */
    private List<DrarenorAtmcPrintTemplate> templateList;

}
