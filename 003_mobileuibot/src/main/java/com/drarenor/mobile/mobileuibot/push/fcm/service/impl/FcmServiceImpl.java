/*
 * Stores and looks up the FCM tokens of users' devices through FcmMobileUserMapper. A record for
 * one user and device can be read, added or deleted, and tokens or records can be listed for many
 * users at once. Lookups for an empty user collection return an empty list without querying.
 */
package com.drarenor.mobile.mobileuibot.push.fcm.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.mapper.db1.FcmMobileUserMapper;
import com.drarenor.mobile.mobileuibot.model.db1.FcmMobileUser;
import com.drarenor.mobile.mobileuibot.push.fcm.model.FcmMobileUserVo;
import com.drarenor.mobile.mobileuibot.push.fcm.service.FcmService;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("fcmService")
public class FcmServiceImpl implements FcmService {

    @Autowired
    private FcmMobileUserMapper mapper;

    @Override
    public FcmMobileUserVo getFcmMobileUser(String userId, String deviceId) {
        Map<String, String> param = new HashMap<>(4);
        param.put("userId", userId);
        param.put("deviceId", deviceId);
        // Matches on userId and deviceId, and the entity is copied to the value object by property
        // name.
        FcmMobileUser user = mapper.getByMap(param);
        if (user == null) {
            return null;
        }
        FcmMobileUserVo vo = new FcmMobileUserVo();
        BeanUtils.copyProperties(user, vo);
        return vo;
    }

    @Override
    public Boolean addFcmMobileUser(FcmMobileUserVo fcmMobileUserVo) {
        FcmMobileUser user = new FcmMobileUser();
        BeanUtils.copyProperties(fcmMobileUserVo, user);
        // The creation time is stamped here, not taken from the caller.
        user.setCreateTime(new Date());
        // True when at least one row was inserted.
        return mapper.insert(user) > 0;
    }

    @Override
    public Boolean deleteFcmMobileUser(String userId, String deviceId, String token) {
        Map<String, String> params = new HashMap<>(4);
        params.put("userId", userId);
        params.put("deviceId", deviceId);
        params.put("fcmToken", token);
        // User, device and token are all passed to the mapper as match parameters.
        return mapper.deleteToken(params);
    }

    @Override
    public List<String> getFcmUserTokenList(List<String> userId, String appId) {
        if (CollectionUtils.isEmpty(userId)) {
            return Collections.emptyList();
        }
        return mapper.getFcmUserTokenList(userId, appId);
    }

    @Override
    public List<FcmMobileUser> listFcmMobileUser(Set<String> userIds, String tenantId) {
        if (CollectionUtils.isEmpty(userIds)) {
            return Collections.emptyList();
        }
        LambdaQueryWrapper<FcmMobileUser> qw = new LambdaQueryWrapper<>();
        // Keeps only the records of the given users whose tenant equals tenantId.
        qw.in(FcmMobileUser::getUserId, userIds).eq(FcmMobileUser::getTenantId, tenantId);
        return mapper.selectList(qw);
    }
}
