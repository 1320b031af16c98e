package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.FcmMobileUser;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface FcmMobileUserMapper extends MobileBaseMapper<FcmMobileUser> {
    /**
     * 删除Fcm_token
     *
     * @param params 参数
     * @return 是否删除成功
     */
    Boolean deleteToken(Map<String, String> params);

    /**
     * 获取Fcm_mobile_user对象
     *
     * @param param 多条件查询
     * @return Fcm_mobile_user
     */
    FcmMobileUser getByMap(Map<String, String> param);

    /**
     * 通过 userId 列表和 tenantId 查詢 fcmUserToken 清單
     *
     * @param userIdList userId 清單
     * @param tenantId   tenantId
     * @return List<String>, 清單中的元素為 fcmUserToken
     */
    List<String> getFcmUserTokenList(@Param("userIds") List<String> userIdList, @Param("tenantId") String tenantId);
}
