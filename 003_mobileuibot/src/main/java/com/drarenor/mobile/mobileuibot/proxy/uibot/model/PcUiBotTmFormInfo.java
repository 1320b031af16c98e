/*
 * Pairs a form code with a mode code as a Lombok data holder.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;

@Data
public class PcUiBotTmFormInfo {

    private String formCode;
    private String modeCode;

}
