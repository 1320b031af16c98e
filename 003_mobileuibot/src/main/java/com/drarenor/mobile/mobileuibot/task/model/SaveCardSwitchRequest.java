package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Switches the user's task card list between the common and the senior filter.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SaveCardSwitchRequest extends ApiRequest implements Serializable {

	private static final long serialVersionUID = -1583627280436691702L;

	private Boolean isUseSeniorFilter;

}
