package com.drarenor.mobile.mobileuibot.core.columntag;

/**
 * 标签类型：展示专用
 */
public enum ColumnTagTypeEnum {

  // 对照值标签 类型 new
  DISPLAY_COMPARE_VALUE_TYPE_NEW("new"),
  // 对照值标签 类型 old
  DISPLAY_COMPARE_VALUE_TYPE_OLD("old"),

  // 新旧差异标签 类型 new
  DISPLAY_NEW_OLD_DIFF_TYPE_NEW("new"),
  // 新旧差异标签 类型 old
  DISPLAY_NEW_OLD_DIFF_TYPE_OLD("old");


  /**
   * These values repeat across constants, so a type string alone cannot identify the constant.
   */
  private String type;

  ColumnTagTypeEnum(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

}
