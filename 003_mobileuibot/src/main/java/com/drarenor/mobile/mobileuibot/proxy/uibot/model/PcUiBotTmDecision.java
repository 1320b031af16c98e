/*
 * Carries a single rule variable key, with Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

@Data
public class PcUiBotTmDecision {

    private String ruleVariableKey;

}
