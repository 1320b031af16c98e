/*
 * Describes one portal image by id and URL, together with the hot zones placed on it. Lombok
 * generates its accessors, builder and constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * {
 *         "imageId": "xxxxxxx",
 *          "imageUrl": "xxxxxxx",
 *           "hotZoneList": []
 *     }
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalImageInfoRespVO implements Serializable {

    private String imageId;

    private String imageUrl;

    /**
     * Package-private, unlike the other fields, but Lombok still generates its getter and setter.
     * The list stays null, not empty, when it is left unset.
     */
    List<MobilePortalHotZoneRespVO> hotZoneList;


}
