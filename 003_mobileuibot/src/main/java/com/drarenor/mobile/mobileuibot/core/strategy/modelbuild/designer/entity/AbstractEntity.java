/*
 * Carries an API request, a PC UiBot execution context and a UiBot model together as one
 * serializable value; chained Lombok setters let callers fill it in one expression.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.entity;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Designer 参数封装
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ToString
public class AbstractEntity implements Serializable {
	private static final long serialVersionUID = 4418510455620913125L;

	/**
	 * Package-private, yet Lombok still generates public accessors.
	 */
	ApiRequest apiRequest;

	PcUiBotExecuteContext executeContext;

	UiBotModel uiBotModel;
}
