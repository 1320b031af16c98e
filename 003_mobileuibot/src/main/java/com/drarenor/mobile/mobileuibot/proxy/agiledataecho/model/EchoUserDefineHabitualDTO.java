/*
 * Extends the shared API request with one nullable Boolean probe flag, and equality ignores the
 * inherited request fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import com.drarenor.mobile.mobileuibot.api.AgileDataApiRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class EchoUserDefineHabitualDTO extends AgileDataApiRequest {

    private Boolean probe;
}
