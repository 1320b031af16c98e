/*
 * Links one project card to its person in charge and that person's IM account id, as a Lombok bean
 * with generated accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAtmcProjectPerformer implements Serializable {

    private static final long serialVersionUID = 7702345165842871118L;
    /**
     * Constructor arguments follow this field order: card id, card name, person id, person name,
     * account id.
     */
    private Long projectCardId;
    private String projectCardName;
    private String personInCharge;
    private String personInChargeName;
    private String neteaseImAccId;
}
