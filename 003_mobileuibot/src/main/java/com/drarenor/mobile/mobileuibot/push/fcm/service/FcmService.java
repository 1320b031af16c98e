package com.drarenor.mobile.mobileuibot.push.fcm.service;

import com.drarenor.mobile.mobileuibot.push.fcm.model.FcmMobileUserVo;

import java.util.List;

public interface FcmService {

    FcmMobileUserVo getFcmMobileUser(String userId   , String deviceId);

    Boolean addFcmMobileUser(FcmMobileUserVo fcmMobileUserVo);

    Boolean deleteFcmMobileUser  (String userId, String deviceId, String token);

    /**
     * The userId parameter holds a list of user ids, all scoped by one appId.
     */
    List<String> getFcmUserTokenList(List<String> userId,String appId);

}
