/*
 * Generic CRUD for OuterRequestRecord plus two bulk calls: select at most limit ids matching a
 * request time, and batch-delete ids.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.OuterRequestRecord;

import java.sql.Timestamp;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OuterRequestRecordMapper extends BaseMapper<OuterRequestRecord> {

    List<String> selectIdByCondition(@Param("requestTime") Timestamp requestTime, @Param("limit") int limit);

    /**
     * Returns the number of rows deleted, and 0 when nothing matched.
     */
    int batchDeleteByIds(@Param("idList") List<String> idList);
}
