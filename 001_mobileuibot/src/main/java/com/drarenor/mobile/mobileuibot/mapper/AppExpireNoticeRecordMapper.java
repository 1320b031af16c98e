/*
 * Data access for AppExpireNoticeRecord: generic MyBatis-Plus CRUD plus declared queries whose
 * parameters come from maps, a batch insert and several deletes.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.AppExpireNoticeRecord;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Component
@Mapper
public interface AppExpireNoticeRecordMapper extends BaseMapper<AppExpireNoticeRecord> {

    List<AppExpireNoticeRecord> getInfo(Map<String,String> params);

    /**
     * MyBatis turns the affected-row count into a Boolean, true when at least one row changed.
     */
    Boolean batchInsertData(List<AppExpireNoticeRecord> data);

    Boolean deleteData(Map<String,String> params);

    /**
     * The map holds Object values, unlike deleteData's String map, so the parameters need not be
     * strings.
     */
    Boolean deleteDataByGid(Map<String, Object> params);
    Boolean deleteAllData();
}
