/*
 * Declares a single Boolean check computed from an ApiRequest.
 */
package com.drarenor.mobile.mobileuibot.proxy.tdd.service;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;

public interface TddService {

    Boolean checkIsItUser(ApiRequest apiRequest);
}
