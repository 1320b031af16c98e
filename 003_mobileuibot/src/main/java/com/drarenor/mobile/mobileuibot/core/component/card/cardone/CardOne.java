/*
 * Holds a single card as two ordered lists of wrapped child components, one shown and one hidden,
 * plus a title and a postmark. Jackson builds each list element through
 * BaseMobileComponentWrapperJsonDeserializer, which is declared on both the fields and the
 * setters. Code in the same package can also append children through addContent and
 * addHideContent, which ignore null.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.cardone;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapper;
import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponentWrapperJsonDeserializer;
import com.drarenor.mobile.mobileuibot.core.component.card.Postmark;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code use only this class's fields, not those of BaseMobileComponent.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class CardOne extends BaseMobileComponent implements Serializable {

  private static final long serialVersionUID = 5892722165881710197L;
  
  public static final String COMPONENT_TYPE = "CARD_ONE";

  @Getter
  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  private List<BaseMobileComponentWrapper<BaseMobileComponent>> content = new ArrayList<>(5);
  
  @Getter
  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  private List<BaseMobileComponentWrapper<BaseMobileComponent>> hideContent = new ArrayList<>(20);
  
  @Getter
  private CardOneTitle title;
  
  @Getter
  @Setter
  private Postmark postmark;

  @Override
  public String returnComponentType() {
    return COMPONENT_TYPE;
  }

  /**
   * Yields a card with empty content and hideContent and no title or postmark.
   */
  public static CardOne createEmpty() {
    return new CardOne();
  }

  /**
   * Package-private, and a null wrapper is skipped, so content never gets a null element from this
   * path.
   */
  void addContent(BaseMobileComponentWrapper<BaseMobileComponent> compContent) {
    if(null != compContent) {
      this.content.add(compContent);
    }
  }
  
  void addHideContent(BaseMobileComponentWrapper<BaseMobileComponent> compContent) {
    if(null != compContent) {
      this.hideContent.add(compContent);
    }
  }

  /**
   * Repeating the deserializer on the setter means Jackson uses the wrapper deserializer whether
   * it binds through the field or through this setter.
   */
  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  public void setContent(List<BaseMobileComponentWrapper<BaseMobileComponent>> content) {
    this.content = content;
  }
  
  @JsonDeserialize(contentUsing = BaseMobileComponentWrapperJsonDeserializer.class)
  public void setHideContent(List<BaseMobileComponentWrapper<BaseMobileComponent>> hideContent) {
    this.hideContent = hideContent;
  }
  
  public void setTitle(CardOneTitle title) {
    this.title = title;
  }
  
}
