/*
 * Three tag category codes, each constant carrying a string identical to its own name.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

/**
 * 分类代码
 */
public enum ColumnTagCategoryEnum {

  DISPLAY("DISPLAY"),
  BUSINESS("BUSINESS"),
  INPUT("INPUT");

  private String category;

  ColumnTagCategoryEnum(String category) {
    this.category = category;
  }

  public String getCategory() {
    return category;
  }

}
