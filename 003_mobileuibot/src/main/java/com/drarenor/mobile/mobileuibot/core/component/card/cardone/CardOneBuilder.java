/*
 * Binds the mobile component type CARD_ONE to the MobileComponentBuilder contract for CardOne. Its
 * default build returns null, so a concrete implementation has to override it to produce a card.
 */
package com.drarenor.mobile.mobileuibot.core.component.card.cardone;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.MobileComponentBuilder;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public interface CardOneBuilder extends MobileComponentBuilder<CardOne> {

  @Override
  default String getMobileComponentType() {
    return CardOne.COMPONENT_TYPE;
  }
  
  @Override
  default CardOne build(ApiRequest apiRequest, PageSetting pageSetting,
      UiBotModel pcUiBotModel, Class<CardOne> clazz, Object... args) {
    // Without an override, callers receive null rather than a card.
    return null;
  }
}
