/*
 * MyBatis mapper for CallbackInfo that fetches one record by id, updates its status and inserts
 * new records.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.CallbackInfo;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Mapper
@Component
public interface EspCallbackDataRecordMapper extends MobileBaseMapper<CallbackInfo> {
    /**
     * MyBatis returns null when no row matches and throws when more than one does.
     */
    CallbackInfo getCallbacksDataById(String id);

    Boolean updateCallbackStatus(Map<String, Object> map);

    Boolean insertCallbackData(CallbackInfo data);
}
