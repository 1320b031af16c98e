package com.drarenor.mobile.mobileuibot.proxy.esp.callback.service;

import com.drarenor.mobile.mobileuibot.model.db1.CallbackInfo;

/**
 * @FileName: CallbackInfoRecordService.java
 * @Description: 回调记录数据库操作
 */
public interface CallbackInfoRecordService {
    /**
     * 根据ID获取回调记录
     *
     * @param id 回调记录ID
     * @return 回调记录
     */
    CallbackInfo getCallbacksDataById(String id);
    
    /**
     * 更新回调记录完成情况
     *
     * @param id         回调记录ID
     * @param status     回调状态
     * @param resultData 回调结果数据
     * @return 更新结果
     */
    Boolean updateCallbackStatus(String id, String status, String resultData);
    
    /**
     * 新增回调记录
     *
     * @param id   回调记录ID
     * @param appKey 回调对应唯一标识
     * @param bizId 业务ID
     * @return 新增回调记录结果
     */
    Boolean insertCallbackData(String id, String appKey, String bizId);
}
