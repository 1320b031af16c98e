/*
 * Request carrying the options a user picked in a card-list common filter, together with the
 * shared ApiRequest fields; Lombok @Data supplies the accessors.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.list.card.CardListCommonFilterSelectedOption;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SaveCommonrFilterRecordRequest extends ApiRequest implements Serializable {

	private static final long serialVersionUID = 3899472050513940457L;

	private List<CardListCommonFilterSelectedOption> selectedOptionList;
	
}
