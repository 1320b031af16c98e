/*
 * Serializable holder for what a button carries: its UiBot action, a data map, layout type, submit
 * strategy and a follow-up action. Lombok adds chained setters that return this, plus a no-args
 * constructor; the two-argument constructor fills only action and data and leaves the rest null.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.core.component.MobileLayoutTypeEnum;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotAction;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Map;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class ButtonRawData implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 1792839297830925675L;
	
	private String id;
	private UiBotAction action;
	private Map<String, Object> data;
	private MobileLayoutTypeEnum mobileLayoutType;
	private SubmitStrategyEnum submitStrategyEnum;
	private Action<Map<String, Object>> actionAfterSubmit;
	/**
	 * Jackson and fastjson both map this field to "digi-proxy-token", so keep the two annotations
	 * in step.
	 */
	@JsonProperty("digi-proxy-token")
	@JSONField(name = "digi-proxy-token")
	private String digiProxyToken;
	private String dataId;
	private Map<String, Object> rawData;
	private Boolean submitSelectCardData;
	
	public ButtonRawData(UiBotAction action, Map<String, Object> data) {
		this.action = action;
		this.data = data;
	}
	
}
