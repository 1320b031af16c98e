/*
 * Maps each tag definition constant to its stored code, which is always the constant's name
 * prefixed with "mobile_"; for example, BUSINESS_ID yields mobile_BUSINESS_ID.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

/**
 * 类型代码
 */
public enum ColumnTagDefinitionCodeEnum {

  /**
   * Every constant name begins with DISPLAY_, BUSINESS_ or INPUT_, matching a category name in
   * ColumnTagCategoryEnum.
   */
  DISPLAY_TITLE ("mobile_DISPLAY_TITLE"),
  DISPLAY_SUBTITLE("mobile_DISPLAY_SUBTITLE"),
  DISPLAY_IMPORTANT("mobile_DISPLAY_IMPORTANT"),
  DISPLAY_PROFILE("mobile_DISPLAY_PROFILE"),
  DISPLAY_THEME_TITLE("mobile_DISPLAY_THEME_TITLE"),
  DISPLAY_THEME_SUBTITLE("mobile_DISPLAY_THEME_SUBTITLE"),
  DISPLAY_COMPARE_VALUE("mobile_DISPLAY_COMPARE_VALUE"),
  DISPLAY_NEW_OLD_DIFF("mobile_DISPLAY_NEW_OLD_DIFF"),
  DISPLAY_LONGTEXT("mobile_DISPLAY_LONGTEXT"),
  DISPLAY_PIC("mobile_DISPLAY_PIC"),
  DISPLAY_GROUP("mobile_DISPLAY_GROUP"),
  DISPLAY_GRAPH_ONLINE_DRAWING("mobile_DISPLAY_GRAPH_ONLINE_DRAWING"),
  BUSINESS_ID ("mobile_BUSINESS_ID"),
  INPUT_SIGN("mobile_INPUT_SIGN"),
  INPUT_DATETIME_PICKER("mobile_INPUT_DATETIME_PICKER");


  /**
   * Final, so each constant's code cannot change after the enum is initialised.
   */
  private final String code;

  ColumnTagDefinitionCodeEnum(String code) {
      this.code = code;
  }

  public String getCode() {
      return this.code;
  }

}
