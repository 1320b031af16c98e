/*
 * Maps each title style to a fixed integer code, BLACK to 1 and GREY to 2, read through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.ztbviewlist;

public enum ZtbViewListTitleStyleEnum {

  BLACK(1), GREY(2);

  private Integer value;

  ZtbViewListTitleStyleEnum(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

}
