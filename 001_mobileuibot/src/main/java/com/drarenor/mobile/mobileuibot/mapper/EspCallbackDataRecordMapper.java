/*
 * Data access for CallbackInfo rows: generic MyBatis-Plus CRUD plus a lookup by id, a status
 * update driven by a parameter map, and a single insert.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.CallbackInfo;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Component
@Mapper
public interface EspCallbackDataRecordMapper extends BaseMapper<CallbackInfo> {

    CallbackInfo getCallbacksDataById(String id);

    Boolean updateCallbackStatus(Map<String,Object> params);

    Boolean insertCallbackData(CallbackInfo callbackInfo);

}
