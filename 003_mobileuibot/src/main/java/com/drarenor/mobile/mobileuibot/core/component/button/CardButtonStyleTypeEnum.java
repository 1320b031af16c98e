/*
 * Card button colour styles, each with a numeric code and a description of its background, text
 * colour and border.
 */
package com.drarenor.mobile.mobileuibot.core.component.button;

public enum CardButtonStyleTypeEnum {

  WHITE_BLUE(3, "白底蓝字，蓝色描边"),
  /**
   * Codes are not ordinals: the coloured variants use 31 to 33.
   */
  WHITE_RED(31, "白底红字，红色描边"),
  WHITE_ORANGE(32, "白底橙字，橙色描边"),
  WHITE_GREEN(33, "白底绿字，绿色描边"),
  WHITE_BLACK_GRAY(4, "白底黑字，灰色描边");


  private final Integer code;
  private final String description;

  private CardButtonStyleTypeEnum(int code, String description) {
    this.code = code;
    this.description = description;
  }

  public Integer getCode() {
    return this.code;
  }

  public String getDescription() {
    return this.description;
  }

}
