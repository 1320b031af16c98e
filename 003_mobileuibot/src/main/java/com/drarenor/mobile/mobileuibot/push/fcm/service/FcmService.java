package com.drarenor.mobile.mobileuibot.push.fcm.service;

import com.drarenor.mobile.mobileuibot.model.db1.FcmMobileUser;
import com.drarenor.mobile.mobileuibot.push.fcm.model.FcmMobileUserVo;

import java.util.List;
import java.util.Set;

public interface FcmService {

    FcmMobileUserVo getFcmMobileUser(String userId   , String deviceId);

    Boolean addFcmMobileUser(FcmMobileUserVo fcmMobileUserVo);

    Boolean deleteFcmMobileUser  (String userId, String deviceId, String token);

    /**
     * The userId parameter holds a list of user ids, all scoped by one appId.
     */
    List<String> getFcmUserTokenList(List<String> userId,String appId);

    /**
     * The FCM users (one row per device token) of these users in the tenant.
     */
    List<FcmMobileUser> listFcmMobileUser(Set<String> userIds, String tenantId);

}
