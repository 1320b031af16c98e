/*
 * Spring service bean, registered under an explicit bean name, that serves the expire-notice
 * record operations by passing each call straight to the injected mapper. Parameters and return
 * values travel through unchanged, so all filtering, insert and delete behaviour is defined by the
 * mapper.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.drarenor.mobile.mobileuibot.mapper.db1.AppExpireNoticeRecordMapper;
import com.drarenor.mobile.mobileuibot.model.db1.AppExpireNoticeRecord;
import com.drarenor.mobile.mobileuibot.mysql.service.AppExpireNoticeRecordService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @program: MobileUIBot
 * @description: AppExpireNoticeRecordService服务类的具体实现类
 **/
@Service("appExpireNoticeRecordService")
public class AppExpireNoticeRecordServiceImpl implements AppExpireNoticeRecordService {

    @Resource
    private AppExpireNoticeRecordMapper appExpireNoticeRecordMapper;

    @Override
    public List<AppExpireNoticeRecord> getInfo(Map<String, String> params) {
        return this.appExpireNoticeRecordMapper.getInfo(params);
    }

    @Override
    public Boolean batchInsertData(List<AppExpireNoticeRecord> itemList) {
        // No check is made here on a null or empty list; the mapper alone decides the outcome and
        // the returned flag.
        return this.appExpireNoticeRecordMapper.batchInsertData(itemList);
    }

    @Override
    public Boolean deleteData(Map<String, String> params) {
        return this.appExpireNoticeRecordMapper.deleteData(params);
    }

    /**
     * Takes Object values, unlike the String map of deleteData, so callers may bind non-string
     * parameters.
     */
    @Override
    public Boolean deleteDataByGid(Map<String, Object> params) {
        return this.appExpireNoticeRecordMapper.deleteDataByGid(params);
    }

    @Override
    public Boolean deleteAllData() {
        return this.appExpireNoticeRecordMapper.deleteAllData();
    }
}
