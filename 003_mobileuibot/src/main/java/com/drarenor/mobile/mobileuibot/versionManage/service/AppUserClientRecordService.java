/*
 * Declares one operation, asyncStorage, which takes an AppUpgradeReq so that user client
 * information can be stored.
 */
package com.drarenor.mobile.mobileuibot.versionManage.service;

import com.drarenor.mobile.mobileuibot.versionManage.request.AppUpgradeReq;

public interface AppUserClientRecordService {

    /**
     * 异步存储用户客户端信息
     * @param appUpgradeReq 模型
     */
    void asyncStorage(AppUpgradeReq appUpgradeReq);
}
