/*
 * Contract for attaching PC task operations to a UiBotModel, with separate entry points for
 * open-window and single-select operation lists.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.operation.PcUiBotTmOperation;

import java.util.List;

public interface UiBotDesignerFieldOperationApplierService {

  void applyOpenWindowOperation(final UiBotModel uiBotModel, final List<PcUiBotTmOperation> operations);

  void applySingleSelectOperation(final UiBotModel uiBotModel, final List<PcUiBotTmOperation> operations);

}
