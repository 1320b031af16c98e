/*
 * MyBatis mapper for AppUserClientRecord rows; it declares nothing itself, so every operation
 * comes from MobileBaseMapper.
 */
package com.drarenor.mobile.mobileuibot.mapper.db2;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db2.AppUserClientRecord;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface AppUserClientRecordMapper extends MobileBaseMapper<AppUserClientRecord> {
}
