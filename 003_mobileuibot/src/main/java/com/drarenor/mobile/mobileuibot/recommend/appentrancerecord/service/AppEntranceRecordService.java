/*
 * Declares how app entrance records are stored and how lists of app IDs are looked up for a user,
 * keyed by sid and user ID.
 */
package com.drarenor.mobile.mobileuibot.recommend.appentrancerecord.service;

import com.drarenor.mobile.mobileuibot.model.db1.AppEntranceRecord;

import java.util.List;

public interface AppEntranceRecordService {

    void addAppEntrance(AppEntranceRecord appEntranceRecord);

    List<String> getAppIdListByUserId(String sid,String userId);

    List<String> getReportAppIdListByUserId(String sid,String userId);
}
