/*
 * Spring component reusing LayoutPageBuilderBase unchanged, reporting only its own key.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import org.springframework.stereotype.Component;

@Component
public class DslLayoutPageBuilder extends LayoutPageBuilderBase {


    @Override
    public String supportKey() {
        return "DslLayoutPageBuilder";

    }
}
