/*
 * Strategy contract for JSON QR codes: an implementation turns the caller's identity and the
 * parsed code map into the Action that is returned to the client.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;

import java.util.Map;

public interface QrCodeDoIt {
    Action doIt(ApiRequest apiRequest, Map<String, Object> condition);
}
