/*
 * Holds the settings of a smart search input component: how it searches, whether a scan button
 * shows, how results are written back, a counting block and a request address. Lombok generates
 * accessors and both constructors, and returnComponentType always reports the fixed SMART_SEARCH
 * tag.
 */
package com.drarenor.mobile.mobileuibot.core.component.search;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Lombok's generated equals and hashCode compare only the five fields declared here, not those
 * inherited from BaseInputMobileComponent.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SmartSearch extends BaseInputMobileComponent implements Serializable {
	
	public static final String COMPONENT_TYPE = "SMART_SEARCH";
	
	/**
	 * 搜索方式
	 */
	private Integer searchType;
	/**
	 * 是否展示扫码按钮
	 */
	private Boolean scanShow;
	/**
	 * 回填类型
	 */
	private Integer backFillType;
	/**
	 * 统计
	 */
	private Statistics statistics;
	/**
	 * 请求地址
	 */
	private String requestUrl;
	
	public static SmartSearch create(
			String locale,
			UiBotTableColumn column,
			List<UiBotRule> columnRuleList,
			Map<String, Object> bizData,
			List<Rule> mobileRuleList) {
		SmartSearch smartSearch = new SmartSearch();
		
		return smartSearch;
	}
	
	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}
	
}
