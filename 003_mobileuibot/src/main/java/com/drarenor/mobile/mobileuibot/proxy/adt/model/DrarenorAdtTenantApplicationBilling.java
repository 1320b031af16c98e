/*
 * Mutable bean pairing a nullable count with a nullable billing flag.
 */
package com.drarenor.mobile.mobileuibot.proxy.adt.model;

import lombok.Data;

@Data
public class DrarenorAdtTenantApplicationBilling {

    private Integer applyCount;

    private Boolean billing;
}
