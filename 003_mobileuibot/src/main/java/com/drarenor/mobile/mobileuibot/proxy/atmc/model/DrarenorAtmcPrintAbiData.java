/*
 * Serializable print-preview response with a file hash code and a template id; Lombok generates
 * its accessors, toString, equals and hashCode.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 预览打印数据响应
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DrarenorAtmcPrintAbiData implements Serializable {
    private static final long serialVersionUID = 1855733536692594515L;

    /**
     * 文件的hashCode
     */
    private String hashCode;

    /**
     * 预览打印的模板ID
     */
    private String resId;

}
