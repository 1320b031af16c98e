/*
 * MyBatis mapper for OuterRequestRecord that supports a two-step removal: the first method fetches
 * the ids that match a request time and a limit, and the second deletes those ids.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;

import java.sql.Timestamp;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OuterRequestRecordMapper extends MobileBaseMapper<OuterRequestRecord> {
    List<String> selectIdByCondition(
            @Param("requestTime") Timestamp requestTime,
            @Param("limit") int limit);

    /**
     * Returns the number of rows the delete affected.
     */
    int batchDeleteByIds(@Param("idList") List<String> idList);
}
