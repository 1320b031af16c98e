/*
 * Builder contract returning a key string; T bounds the page type.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;

public interface PageBuilder<T extends PcUiBotPageDefine> {

    String supportKey();
}
