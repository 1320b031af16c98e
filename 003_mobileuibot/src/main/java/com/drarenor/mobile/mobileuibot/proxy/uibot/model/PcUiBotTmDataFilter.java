/*
 * Holds one data filter rule as a mutable bean whose getters, setters, equals, hashCode and
 * toString Lombok generates. Per the field comments, API filtering reads apiCondition, while
 * queryTaskType, type, dataSourceNames, limit and rowSizeType apply only when the API is not used.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Generated equals and hashCode compare every field, including list contents. Unset apiFilter
 * reads false, showTitle starts true, and the other Boolean and Integer fields may be null.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class PcUiBotTmDataFilter {

	/**
	 * 规则编码
	 */
	private String code;
	/**
	 * 是否默认规则
	 */
	private Boolean defaultFilter;

	/**
	 * 规则标题
	 */
	private String title;

	/**
	 * 查询任务种类 (非API过滤使用)
	 */
	private String queryTaskType;

	/**
	 * 数据来源类型(非API过滤使用)
	 */
	private String type;

	/**
	 * 使用API过滤
	 */
	private boolean apiFilter;

	/**
	 * 描述文字
	 */
	private String description;

	/**
	 * 脚本过滤规则
	 */
	private PcUiBotTmScriptCondition scriptCondition;

	/**
	 * 适用范围
	 */
	private String applyTo;

	/**
	 * 数据来源名称列表 (非API过滤使用)
	 */
	private List<String> dataSourceNames;

	/**
	 * 上层过滤规则(单项or且)
	 */
	private List<PcUiBotTmFilterCondition> apiCondition;

	/**
	 * 查询笔数 (非API过滤使用)
	 */
	private Integer limit;

	/**
	 * 动画样式 (非API过滤使用)
	 */
	private String rowSizeType;

	/**
	 * 是否显示标题文字
	 */
	private Boolean showTitle = true;

}
