/*
 * Holds the settings and data of an input list component as a plain serializable bean; Lombok
 * @Data generates its accessors, and returnComponentType reports the fixed MULTI_FUNCTION_LIST
 * tag.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.multi;

import com.drarenor.mobile.mobileuibot.api.ApiRawData;
import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class MultiFunctionList extends BaseInputMobileComponent implements Serializable {

	private static final long serialVersionUID = 5664245814514214224L;

	public static final String COMPONENT_TYPE = "MULTI_FUNCTION_LIST";

	private String title;
	private String styleType;
	private Boolean pageable;
	private Boolean search;
	/**
	 * searchType starts at 1 on every new instance, while the other wrapper fields stay null until
	 * set.
	 */
	private Integer searchType = 1;
	private String dataUrl;
	private String choice;
	private ApiRawData rawData;
	private List<String> selectIdList;
	private List<Map<String, Object>> selectDetailList;
	private List dataList;

	@Override
	public String returnComponentType() {
		return COMPONENT_TYPE;
	}

}
