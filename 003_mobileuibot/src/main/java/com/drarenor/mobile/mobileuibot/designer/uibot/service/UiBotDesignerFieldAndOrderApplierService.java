/*
 * Declares one operation that takes a UiBotModel and a UiBotDesignerConfig; because it returns
 * nothing, its effects happen through those arguments.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface UiBotDesignerFieldAndOrderApplierService {
    void applyFieldAndOrder(UiBotModel model, UiBotDesignerConfig designerConfig);
}
