/*
 * MyBatis mapper for AppExpireNoticeRecord with a map-keyed lookup, a batch insert and several
 * deletes, on top of the inherited base operations.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.AppExpireNoticeRecord;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Mapper
@Component
public interface AppExpireNoticeRecordMapper extends MobileBaseMapper<AppExpireNoticeRecord> {
    List<AppExpireNoticeRecord> getInfo(Map<String, String> selectMap);

    /**
     * Because the method returns Boolean, MyBatis maps the affected-row count to true when it is
     * above zero.
     */
    Boolean batchInsertData(List<AppExpireNoticeRecord> backlogList);

    Boolean deleteData(Map<String, String> map);

    /**
     * Unlike deleteData, this takes object values, so the map can carry non-string parameters.
     */
    Boolean deleteDataByGid(Map<String, Object> map);

    Boolean deleteAllData();
}
