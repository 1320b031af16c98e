/*
 * Persists batches of push-log rows through MyBatis-Plus's generic ServiceImpl. insertPushLog
 * ignores null or empty lists and otherwise passes the list to saveBatch, called on the injected
 * bean rather than on this.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarenor.mobile.mobileuibot.mapper.db1.PushLogMapper;
import com.drarenor.mobile.mobileuibot.model.db1.PushLog;
import com.drarenor.mobile.mobileuibot.mysql.service.PushLogService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @program: MobileUIBot
 * @description: PushLogService服务类的具体实现类
 **/
@Service
public class PushLogServiceImpl extends ServiceImpl<PushLogMapper, PushLog> implements PushLogService {

    /**
     * Self-injection: saveBatch goes through the Spring proxy, so advice applied by the proxy,
     * such as transactions, takes effect, which a plain this-call would bypass.
     */
    @Autowired
    private PushLogService service;

    @Override
    public void insertPushLog(List<PushLog> pushLogList){
        // Null or empty input returns early, so no batch insert is attempted.
        if (CollectionUtils.isEmpty(pushLogList)) return;
        service.saveBatch(pushLogList);
    }
}
