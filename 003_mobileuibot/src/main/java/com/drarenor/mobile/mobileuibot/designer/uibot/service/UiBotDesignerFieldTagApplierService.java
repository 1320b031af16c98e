/*
 * Contract for applying the designer's field tag configuration onto a UiBotModel.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface UiBotDesignerFieldTagApplierService {

  void applyFieldTag(UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig);

}
