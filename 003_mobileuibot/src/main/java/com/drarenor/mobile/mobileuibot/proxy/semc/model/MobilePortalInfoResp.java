/*
 * Lombok data holder for a portal response, which can be built with the builder or constructed
 * with all fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalInfoResp {

    private Integer portalType;
    private String bgColor;
    private String title;
    private String recentlyMsg;
    private List<MobilePortalInfoContentResp> contentList;
    /**
     * As a primitive int this reads 0, not null, when left unset.
     */
    private int versionDefault;

}
