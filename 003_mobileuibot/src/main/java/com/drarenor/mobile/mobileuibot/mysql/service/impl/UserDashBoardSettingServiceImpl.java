/*
 * Stores and reads one dashboard setting per combination of user id, tenant id and code, using
 * MyBatis-Plus. Both public methods build the same three-field equality filter through
 * handleQueryWrapper. The upsert first looks for a matching row, then either inserts the given
 * entity or updates the matching rows with it. The getter returns the first match, or null.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.mobile.mobileuibot.mapper.db1.UserDashBoardSettingMapper;
import com.drarenor.mobile.mobileuibot.model.db1.UserDashBoardSetting;
import com.drarenor.mobile.mobileuibot.mysql.service.UserDashBoardSettingService;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @program: MobileUIBot
 * @description: UserDashBoardSettingService服务类的具体实现类
 **/
@Service
public class UserDashBoardSettingServiceImpl extends ServiceImpl<UserDashBoardSettingMapper, UserDashBoardSetting> implements UserDashBoardSettingService {

    @Autowired
    private UserDashBoardSettingMapper userDashBoardSettingMapper;

    @Override
    public boolean insertOrUpdateUserDashBoardSetting(UserDashBoardSetting userDashBoardSetting) {
        LambdaQueryWrapper<UserDashBoardSetting> queryWrapper = handleQueryWrapper(userDashBoardSetting);
        // Passing false makes selectOne return the first of several matches instead of throwing,
        // so duplicate rows do not fail the lookup.
        UserDashBoardSetting userDashBoardSettingDtd = userDashBoardSettingMapper.selectOne(queryWrapper, false);
        if(Objects.isNull(userDashBoardSettingDtd)){
            // Success means the insert affected at least one row.
            return  userDashBoardSettingMapper.insert(userDashBoardSetting)>0;
        }else{
            // The update reuses the lookup filter, so when duplicates exist every matching row is
            // updated, and the result is true if any row changed.
            return userDashBoardSettingMapper.update(userDashBoardSetting,queryWrapper)>0;
        }
    }



    @Override
    public UserDashBoardSetting getUserDashBoardSetting(UserDashBoardSetting userDashBoardSetting) {

        LambdaQueryWrapper<UserDashBoardSetting> queryWrapper = handleQueryWrapper(userDashBoardSetting);

        return userDashBoardSettingMapper.selectOne(queryWrapper, false);
    }

    private LambdaQueryWrapper<UserDashBoardSetting> handleQueryWrapper(UserDashBoardSetting userDashBoardSetting) {
        LambdaQueryWrapper<UserDashBoardSetting> queryWrapper = new LambdaQueryWrapper<>();
        // A null key value is still added as an equality condition, and in SQL a comparison with
        // NULL matches no row, so such a setting is never found.
        queryWrapper.eq(UserDashBoardSetting::getUserId, userDashBoardSetting.getUserId());
        queryWrapper.eq(UserDashBoardSetting::getTenantId, userDashBoardSetting.getTenantId());
        queryWrapper.eq(UserDashBoardSetting::getCode, userDashBoardSetting.getCode());
        return queryWrapper;
    }
}
