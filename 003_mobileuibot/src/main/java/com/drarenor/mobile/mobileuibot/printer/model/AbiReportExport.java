/*
 * Abstract base for report-export requests, holding the resource ID, calculation parameters, file
 * name and export range. It sets defaults of "file" for exttype, "pdf" for filetype and "1" for
 * exportrange.
 */
package com.drarenor.mobile.mobileuibot.printer.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates the accessors, toString, equals and hashCode here, and both subclasses inherit
 * them.
 */
@Data
@ToString
@EqualsAndHashCode
public abstract class AbiReportExport implements Serializable{

	private static final long serialVersionUID = -1228611631207279098L;
	
	/**
	 * 报表资源ID
	 */
    private String resid;
    /**
     * 文件
     */
    private String exttype = "file";
    /**
     * 导出文件类型
     */
    private String filetype = "pdf";
    /**
     * 报表参数
     */
    private String calcparams;
    /**
     * 生成文件名
     */
    private String filename;
    /**
     * 导出内容
     */
    private String exportrange = "1";
}
