/*
 * Describes a card title with a name, a numeric icon value and an optional button, and reports
 * CARD_ONE_TITLE as its component type. The type parameter T is only passed through to Button<T>,
 * so the title adds no logic of its own around it. Both constructors call the base constructor
 * first, and the three-argument one sets every field at once.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.cardone;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.button.Button;

import java.io.Serializable;

public class CardOneTitle<T> extends BaseMobileComponent implements Serializable {
  
  private static final long serialVersionUID = -2762175350708645230L;
  
  public static final String COMPONENT_TYPE = "CARD_ONE_TITLE";

  private Button<T> button;
  /**
   * An Integer that stays null when no icon is given, including after the no-argument constructor.
   */
  private Integer iconData;
  private String name;

  public CardOneTitle() {
    super();
  }
  
  public CardOneTitle(Button<T> button, Integer iconData, String name) {
    super();
    this.button = button;
    this.iconData = iconData;
    this.name = name;
  }

  public Button<T> getButton() {
    return button;
  }
  public void setButton(Button<T> button) {
    this.button = button;
  }
  
  public Integer getIconData() {
    return iconData;
  }
  public void setIconData(Integer iconData) {
    this.iconData = iconData;
  }
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Lets the base component machinery identify this object as a card title.
   */
  @Override
  public String returnComponentType() {
    return COMPONENT_TYPE;
  }

}
