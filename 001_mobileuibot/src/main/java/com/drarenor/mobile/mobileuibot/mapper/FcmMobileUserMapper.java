/*
 * Data access for FcmMobileUser rows: generic CRUD, token deletion and lookup by parameter map,
 * and token lists for users.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.FcmMobileUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FcmMobileUserMapper extends BaseMapper<FcmMobileUser> {

    Boolean deleteToken(Map<String,String> tokenMap);

    FcmMobileUser getByMap(Map<String,String> params);

    List<String> getFcmUserTokenList(@Param("userIds") List<String> userIds, @Param("tenantId") String tenantId);
}
