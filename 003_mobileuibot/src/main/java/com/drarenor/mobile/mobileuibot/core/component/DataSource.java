/*
 * Carries an action's id, name, parameter mappings and extra parameters as a Lombok data object.
 */
package com.drarenor.mobile.mobileuibot.core.component;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotActionParameterMapping;
import lombok.Data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
public class DataSource{

	/**
	 * Replaces a null map with a new empty HashMap and stores it, so entries put into the returned
	 * map are kept.
	 */
	public Map<String, Object> getParas()
	{
		return paras = paras==null ? new HashMap<>() : paras;
	}
	private String actionId;
	private String actionName;
	private List<PcUiBotActionParameterMapping> actionParams;
	private Map<String, Object> paras;


}
