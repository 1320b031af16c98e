/*
 * Holds one indicator's display settings and turns its stored value string into display text.
 * getActualValue checks whether the value looks numeric. If it does and a decimal count is set,
 * the value goes through AgileDataChartFieldDisplayFormat with the percent flag and decimal count.
 * Otherwise the raw string is returned.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.statsindex;

import com.drarenor.mobile.mobileuibot.common.string.RegexUtil;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataIntermediateDataItem;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.AgileDataRenderSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataAnalysisData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartFieldDisplayFormat;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableDecimalRule;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableUnit;
import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import java.math.BigDecimal;
import java.util.List;

/**
 * 指標配置
 */
@Data
@Slf4j
public class IndexSetting implements AgileDataRenderSetting {
	private static final long serialVersionUID = -7797686096822946834L;

	/**
	 * 指標標題
	 */
	private String title;
	/**
	 * 指標數值
	 */
	private String value = "0";
	/**
	 * 是否為百分比
	 */
	private String percent;
	/**
	 * 小數點位數
	 */
	private Integer decimal;
	/**
	 * 業務類型
	 */
	private String businessType;
	/**
	 * 指標說明
	 */
	private String description;
	/**
	 * 小數點規則
	 */
	private UiBotTableDecimalRule decimalRule;
	/**
	 * 渲染單位
	 */
	private UiBotTableUnit unit;
	/**
	 * 符合此指標的維度欄位資料
	 */
	private List<AgileDataAnalysisData> dimensionData;
	/**
	 * 符合此指標的度量欄位資料
	 */
	private List<AgileDataAnalysisData> measurementData;
	/**
	 * 指標來源cube
	 */
	private Object cube;

	/**
	 * Returns the configured title as is; the data item is not consulted.
	 */
	public String getActualTitle(AgileDataIntermediateDataItem statisticDataItem) {
		return title;
	}

	public String getActualValue(AgileDataIntermediateDataItem statisticDataItem) {
		// if value is number
		if (RegexUtil.isMatch("^(\\-|\\+)?\\d+(\\.\\d+)?((E|e)(\\-)?\\d+)?$", value)) {
			return getActualValueFormatted(value, statisticDataItem);
		} else {
			return value;
		}
	}

	private String getActualValueFormatted(String value, AgileDataIntermediateDataItem statisticDataItem) {
		AgileDataChartFieldDisplayFormat format = new AgileDataChartFieldDisplayFormat().setPercent(percent)
				.setDecimal(decimal);
		// if decimal is null, return value
		if (null == decimal) {
			return this.value;
		}
		// Parses through BigDecimal so an exponent form such as "3E-2" becomes 0.03 before the
		// double is formatted.
		return format.getFormattedString(new BigDecimal(this.value).doubleValue());

	}

}
