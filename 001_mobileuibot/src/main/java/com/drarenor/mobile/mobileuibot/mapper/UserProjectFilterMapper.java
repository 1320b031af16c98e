/*
 * Generic MyBatis-Plus CRUD for UserProjectFilter rows, through a proxy MyBatis builds because of
 * @Mapper.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.UserProjectFilter;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UserProjectFilterMapper extends BaseMapper<UserProjectFilter> {

}
