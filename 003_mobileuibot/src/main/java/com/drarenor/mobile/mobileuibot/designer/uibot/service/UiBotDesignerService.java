/*
 * Entry point for applying designer configuration to a UiBotModel, covering field set and order,
 * field tags, field rules, and field operations. It also holds shared page-code and tag-type
 * constants.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.service;

import com.drarenor.mobile.mobileuibot.designer.uibot.UiBotDesignerConfig;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface UiBotDesignerService {

  /**
   * Mobile page codes carry a "-mobile" suffix; PC_PAGECODE_TASK_DETAIL is the task-detail code
   * without it.
   */
  String PAGECODE_WORKBENCH = "workbench-mobile";
  String PAGECODE_BASIC_DATA = "basic-data-mobile";
  String PAGECODE_BROWSE_PAGE = "browse-page-mobile";
  String PAGECODE_EDIT_PAGE = "edit-page-mobile";

  String PAGECODE_TASK_DETAIL = "task-detail-mobile";
  String PC_PAGECODE_TASK_DETAIL = "task-detail";
  String PAGECODE_PROJECT_DETAIL = "project-detail-mobile";
  /**
   * Tag types distinguishing task pages from project pages.
   */
  String TAG_TYPE_TASK = "performer";
  String TAG_TYPE_PROJECT = "charge";

  void applyFieldAndOrder(final UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig);

  void applyFieldTag(UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig);

  void applyFieldRule(UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig);

  void applyFieldOperation(UiBotModel uiBotModel, final UiBotDesignerConfig uiBotDesignerConfig);

}
