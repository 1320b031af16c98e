/*
 * Serializable holder for one task order weight, kept as a String, not a number.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorAtmcOrder implements Serializable {
    private static final long serialVersionUID = -3007953838009566010L;

    private String taskOrderWeight;
}
