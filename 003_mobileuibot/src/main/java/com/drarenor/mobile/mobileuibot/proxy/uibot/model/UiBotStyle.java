/*
 * Serializable style holder with no fields, carried as AgileDataIntermediateDsl's style.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.io.Serializable;

public class UiBotStyle implements Serializable {
    private static final long serialVersionUID = -1866060161847132107L;

}
