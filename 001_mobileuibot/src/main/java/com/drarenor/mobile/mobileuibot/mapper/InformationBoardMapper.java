/*
 * Generic MyBatis-Plus CRUD for InformationBoard rows, through a proxy MyBatis builds because of
 * @Mapper.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.InformationBoard;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InformationBoardMapper extends BaseMapper<InformationBoard> {

}
