package com.drarenor.mobile.mobileuibot.mysql.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarenor.mobile.mobileuibot.model.db1.PushLog;

import java.util.List;

/**
 * <p>
 * push日志表 服务类
 * </p>
 *
 */
public interface PushLogService extends IService<PushLog> {
    /**
     * insert push logs
     */
    void insertPushLog(List<PushLog> listLog);
}
