/*
 * Contract for app expiry notice records: map-filtered reads, batch insert, and deletes by a
 * string map, by an object map, or of everything.
 */
package com.drarenor.mobile.mobileuibot.mysql.service;

import com.drarenor.mobile.mobileuibot.model.db1.AppExpireNoticeRecord;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * App过期通知记录表
 * 服务类
 * </p>
 *
 */
public interface AppExpireNoticeRecordService {

    /**
     * 查询所有通知成功数据
     */
    List<AppExpireNoticeRecord> getInfo(Map<String, String> queryMap);

    Boolean batchInsertData(List<AppExpireNoticeRecord> appExpireNoticeRecordList);

    Boolean deleteData(Map<String, String> deleteMap);

    /**
     * Map values here are Object, not String as in deleteData.
     */
    Boolean deleteDataByGid(Map<String, Object> deleteMap);

    Boolean deleteAllData();
}
