/*
 * Asynchronous report-export request that adds three flags to the base fields. The flags are kept
 * as the strings "false" and "true" rather than booleans, and two of them are serialized under
 * snake_case names for both Jackson and fastjson.
 */
package com.drarenor.mobile.mobileuibot.printer.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With callSuper set to false, equality and hash code compare only the three flags declared here
 * and ignore the inherited export fields.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AbiReportAsyncExport extends AbiReportExport {

	private static final long serialVersionUID = -4066835691823598222L;

	/**
	 * 是否压缩导出文件
	 */
	private String iszip = "false";
	/**
	 * 是否导出pdf数据
	 */
	@JsonProperty("pdf_data_export")
    @JSONField(name = "pdf_data_export")
	private String pdfDataExport = "true";
	
	/**
	 * 是否自动调整pdf页面大小
	 */
	@JsonProperty("pdf_auto_page_size")
    @JSONField(name = "pdf_auto_page_size")
	private String pdfAutoPageSize="true";
	
}
