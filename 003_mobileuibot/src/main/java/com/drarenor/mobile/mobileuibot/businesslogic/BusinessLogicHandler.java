/*
 * Contract for handlers that are told apart by getBusinessType and compute a result of the
 * caller's requested type from a component, business data and extra arguments.
 */
package com.drarenor.mobile.mobileuibot.businesslogic;

import com.drarenor.mobile.mobileuibot.core.component.MobileComponent;

import java.util.Map;

public interface BusinessLogicHandler {

    <R> R handleLogic(MobileComponent component, Map<String, Object> bizData, Class<R> resultType, Object... objects);

    String getBusinessType();
}
