/*
 * Serializable data holder that can be built empty or with all five fields, passed in declaration
 * order.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAtmcExtendData implements Serializable {

    /**
     * A fixed id keeps serialized instances readable while the class stays compatible.
     */
    private static final long serialVersionUID = -8944915352310521092L;

    private String creatorUserId;
    private String creatorUserName;
    private Integer executeState;
    private String executeStateTitle;
    private Boolean finished;
}
