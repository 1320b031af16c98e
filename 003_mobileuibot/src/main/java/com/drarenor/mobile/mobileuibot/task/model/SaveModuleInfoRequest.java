/*
 * Request carrying card-list sort items together with the shared ApiRequest fields.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSortItem;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaveModuleInfoRequest extends ApiRequest implements Serializable {

	private static final long serialVersionUID = -7591482838356688049L;

	/**
	 * No initial value, so this stays null until set.
	 */
	private List<CardListSortItem> sortFilterList;
	
}
