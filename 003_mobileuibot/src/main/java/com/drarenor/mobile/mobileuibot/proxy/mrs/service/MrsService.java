/*
 * Declares one call that turns a loose parameter map into an AuxiliaryInformationResponse.
 */
package com.drarenor.mobile.mobileuibot.proxy.mrs.service;

import com.drarenor.mobile.mobileuibot.proxy.mrs.model.AuxiliaryInformationResponse;

import java.util.Map;

public interface MrsService{
    /**
     * Interface fields are implicitly public static final, so implementations share this constant.
     */
    String API_PREFIX = "/rs";

    AuxiliaryInformationResponse recommendedAuxiliaryInformation(Map<String, Object> params);
}
