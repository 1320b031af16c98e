/*
 * Stores and purges outer request records through MyBatis-Plus ServiceImpl. batchInsert hands a
 * non-empty list to saveBatch. clear works out a cutoff time and deletes older rows one id batch
 * at a time until none are left.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.mobile.mobileuibot.mapper.db1.OuterRequestRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db1.OuterRequestRecord;
import com.drarenor.mobile.mobileuibot.mysql.service.OuterRequestRecordService;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("outerRequestRecordService")
public class OuterRequestRecordServiceImpl extends ServiceImpl<OuterRequestRecordMapper, OuterRequestRecord>
        implements OuterRequestRecordService {

    private static final Logger log = LoggerFactory.getLogger(OuterRequestRecordServiceImpl.class);

    /** Rows deleted per statement when clearing. */
    private static final int CLEAR_BATCH_SIZE = 1000;

    @Override
    public void batchInsert(List<OuterRequestRecord> list) {
        // A null or empty list makes no database call.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        saveBatch(list);
    }

    /**
     * Deletes the records older than retentionDate days, a batch at a time.
     */
    @Override
    public void clear(int retentionDate) {
        // The cutoff is relative to now in the server's default zone. retentionDate 30 at 14:00
        // gives 14:00 thirty days earlier, and 0 removes everything older than now.
        Timestamp before = Timestamp.valueOf(LocalDateTime.now().minusDays(retentionDate));
        int deleted = 0;
        List<String> ids;
        // Each round selects up to CLEAR_BATCH_SIZE ids before the cutoff and deletes them. The
        // loop stops when the select comes back empty.
        while (!(ids = baseMapper.selectIdByCondition(before, CLEAR_BATCH_SIZE)).isEmpty()) {
            // Sums the counts the mapper reports, for the log line.
            deleted += baseMapper.batchDeleteByIds(ids);
        }
        log.info("outer_request_record: {} records before {} deleted", deleted, before);
    }
}
