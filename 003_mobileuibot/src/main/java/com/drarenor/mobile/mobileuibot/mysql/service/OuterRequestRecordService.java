/*
 * Extends the MyBatis-Plus IService for outer request records, adding bulk insertion and a clear
 * operation that takes a retention value.
 */
package com.drarenor.mobile.mobileuibot.mysql.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;

import java.util.List;

/**
 * <p>
 * 外部请求服务表 服务类
 * </p>
 *
 */
public interface OuterRequestRecordService extends IService<OuterRequestRecord> {

    void batchInsert(List<OuterRequestRecord> list);

    void clear(int retentionDate);
}
