/*
 * Serializable Lombok data holder for a count display: a flag that turns counting on, the count
 * text, and a template for that text; its fixed serialVersionUID keeps serialized forms compatible
 * when the class is rebuilt.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Statistics implements Serializable {
	
	private static final long serialVersionUID = 5747674122514410633L;
	
	/**
	 * 是否启用计数
	 */
	private Boolean useCountNum;
	/**
	 * 计数文字
	 */
	private String countText;
	/**
	 * 计数文字模板
	 */
	private String countTextTemplate;

}
