/*
 * MyBatis mapper for AppClient rows. Basic operations come from MobileBaseMapper, and it adds a
 * filtered page query and a lookup by id, both returning AppClientVo.
 */
package com.drarenor.mobile.mobileuibot.mapper.db2;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.drarenor.mobile.mobileuibot.dto.AppClientPageDto;
import com.drarenor.mobile.mobileuibot.dto.AppClientVo;
import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db2.AppClient;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AppClientMapper extends MobileBaseMapper<AppClient> {

    Page<AppClientVo> listPage(@Param("page") Page<AppClientVo> page, @Param("query") AppClientPageDto query);

    /**
     * Returns one AppClientVo for the given id, or null when MyBatis finds no row.
     */
    AppClientVo queryById(@Param("id") Long id);
}
