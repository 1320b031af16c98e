package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * pc uiBot business config
 *
 */
@Data
@Accessors(chain = true)
public class PcUiBotBusinessConfig {

    /**
     * business id
     */
    private String businessId;

    /**
     * activity id
     */
    private String activityId;

}
