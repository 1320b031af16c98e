/*
 * Carries a chart response as field names plus row maps, with Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.portal.model;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PortalChartDataResp {
	private List<String> chartField;
	private List<Map<String, Object>> chartData;
}
