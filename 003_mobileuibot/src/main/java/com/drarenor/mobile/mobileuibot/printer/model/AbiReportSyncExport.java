/*
 * Synchronous report-export request that holds the same three flags as the asynchronous variant,
 * but as Booleans. None of its fields carries a JSON name annotation.
 */
package com.drarenor.mobile.mobileuibot.printer.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because callSuper is false, two instances that differ only in inherited fields still compare
 * equal.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AbiReportSyncExport extends AbiReportExport{

	private static final long serialVersionUID = -5465121662838416921L;

	/**
	 * 是否压缩导出文件
	 */
	private Boolean iszip = false;
	/**
	 * 是否导出pdf数据
	 */
    private Boolean pdfDataExport = true;
	/**
	 * 是否自动调整pdf页面大小
	 */
	private Boolean pdfAutoPageSize = true;

}
