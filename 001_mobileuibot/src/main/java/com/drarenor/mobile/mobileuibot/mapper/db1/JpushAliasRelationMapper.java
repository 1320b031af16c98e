/*
 * MyBatis-Plus mapper for jpush_alias_relation rows, offering only the CRUD methods inherited from
 * BaseMapper.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.JpushAliasRelation;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface JpushAliasRelationMapper extends MobileBaseMapper<JpushAliasRelation> {
}
