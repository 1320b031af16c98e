/*
 * MyBatis mapper for UserCardListFilter that declares no methods and relies entirely on the
 * inherited MobileBaseMapper operations.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.UserCardListFilter;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserCardListFilterMapper extends MobileBaseMapper<UserCardListFilter> {
}
