/*
 * Groups indicator settings for rendering: a heading string plus a list of IndexSetting entries,
 * with accessors, equals, hashCode and toString generated by Lombok.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.statsindex;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataRenderSetting;
import lombok.Data;

import java.util.List;

/**
 * 指標渲染配置
 */
@Data
public class IndexRenderSetting implements AgileDataRenderSetting {
	private static final long serialVersionUID = -6622582808556661049L;

	/**
	 * 指標標籤
	 */
	private String indexTitle;
	/**
	 * 指標資訊
	 */
	private List<IndexSetting> indexSetting;
}
