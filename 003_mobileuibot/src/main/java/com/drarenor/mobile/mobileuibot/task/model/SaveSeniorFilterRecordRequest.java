/*
 * Request carrying the options chosen in a card-list senior filter, with the shared ApiRequest
 * fields and Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListSeniorFilterSelectedOption;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaveSeniorFilterRecordRequest extends ApiRequest implements Serializable {

	private static final long serialVersionUID = -2539442848126283045L;


	/**
	 * No initial value, so this stays null until set.
	 */
	private List<CardListSeniorFilterSelectedOption> selectedOptionList;
	
}
