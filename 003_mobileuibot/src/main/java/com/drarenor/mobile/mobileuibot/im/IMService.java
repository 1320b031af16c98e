package com.drarenor.mobile.mobileuibot.im;

import com.drarenor.mobile.mobileuibot.im.addmembers.IMAddMembersRequest;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiResponse;
import com.drarenor.mobile.mobileuibot.proxy.aim.model.ExpireApplicationNoticeDetail;
import com.drarenor.mobile.mobileuibot.proxy.im.model.IMTeam;
import com.drarenor.mobile.mobileuibot.proxy.im.model.IMUser;
import com.drarenor.mobile.mobileuibot.proxy.im.model.TeamMember;

import java.util.List;

/**
 * IM 服务接口
 */
public interface IMService {
    /**
     * 根据 token 获取 IM 用户信息
     */
    IMUser getIMUserByToken(String token, String appId);

    /**
     * 根据 token 获取 IM 用户信息，用户不存在时会主动创建
     */
    IMUser getAndCreateIMUserByToken(String token, String appId);

    /**
     * 创建 IM 群组
     */
    DrarenorAthenaApiResponse<String> teamCreate(String token, IMTeam team, String appId);

    /**
     * 获取IM群组下的成员信息
     */
    List<TeamMember> getTeamMembers(String token, String teamId, String appId);

    /**
     * 设置 IMUserId 到 TeamMember 列表中
     */
    List<TeamMember> setAccId(List<TeamMember> teamMemberList, String teamId);

    /**
     * 添加群组成员
     */
    DrarenorAthenaApiResponse<String> teamAddMembers(IMAddMembersRequest request);

    /**
     * 取得应用到期提醒信息
     */
    ExpireApplicationNoticeDetail getExpireApplicationNoticeInfo(String token, String settingType,
                                                                 String tenantId, String userId);
}
