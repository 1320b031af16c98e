package com.drarenor.mobile.mobileuibot.mysql.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.model.db1.UserDashBoardSetting;

/**
 * <p>
 * 用户看板设定服务类
 * </p>
 *
 */
public interface UserDashBoardSettingService extends IService<UserDashBoardSetting> {
    /**
     * @Title: 新增或者修改用户看板筛选设定
     */
    boolean insertOrUpdateUserDashBoardSetting(UserDashBoardSetting userDashBoardSetting);

    /**
     * @Title: 获取用户看板筛选设定
     */
    UserDashBoardSetting getUserDashBoardSetting(UserDashBoardSetting userDashBoardSetting);
}
