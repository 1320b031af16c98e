/*
 * Submits an action request and returns its ActionSubmitResult.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import com.drarenor.mobile.mobileuibot.api.ApiRequestSubmit;

public interface ActionService{

	ActionSubmitResult submit(ApiRequestSubmit request);
}
