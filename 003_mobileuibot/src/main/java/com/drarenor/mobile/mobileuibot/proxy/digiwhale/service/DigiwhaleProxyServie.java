/*
 * Interface only: implementations fetch an MPersonCard by user id, send a content map to a user,
 * and return a string for an app name.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.service;

import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.MPersonCard;

import java.util.Map;

public interface DigiwhaleProxyServie {
    MPersonCard getPersonByUserId(final String userId);

    void pushDrarenorMessage(String userId, Map<String, Object> content);

    String upgradeUpdate (String appName);
}
