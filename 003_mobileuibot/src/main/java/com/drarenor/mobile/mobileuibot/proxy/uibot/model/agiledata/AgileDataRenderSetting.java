/*
 * Marker type for render settings; it only requires Serializable.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import java.io.Serializable;

public interface AgileDataRenderSetting extends Serializable {

}
