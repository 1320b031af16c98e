/*
 * Serializable Lombok data holder for one ball entry, pairing its icon fields with jump fields,
 * which can be built with the builder or constructed with all fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PortalContentKingKongDistrictBall implements Serializable {

    private String ballName;
    private Integer iconType;
    private String contentIcon;
    private String iconUrl;
    private Integer jumpType;
    private String jumpTarget;
    private  Long customApplicationId ;


}
