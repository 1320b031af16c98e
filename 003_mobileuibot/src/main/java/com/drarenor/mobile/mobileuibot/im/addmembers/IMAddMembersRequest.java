/*
 * Request body for adding members to an IM group. memberIds and teamId are plain fields, while
 * serverCustomInfo is a free-form map read by two derived getters. Both getters are kept out of
 * JSON output by the Jackson and fastjson annotations, so they only read the map and add no fields
 * of their own.
 */
package com.drarenor.mobile.mobileuibot.im.addmembers;

import com.alibaba.fastjson.annotation.JSONField;
import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * 添加 IM 群成员请求
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IMAddMembersRequest extends ApiRequest {
    /**
     * IMUser 的 IMUserId 列表
     */
    private List<String> memberIds;

    /**
     * 前端服务定制化数据
     *
     * @see #getBizIdFromServerCustomInfo()
     * @see #getIMTeamTypeFromServerCustomInfo()
     */
    private Map<String, Object> serverCustomInfo;

    /**
     * IM 群 ID
     */
    private String teamId;

    /**
     * 取得 IM 群固定 ID
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public String getBizIdFromServerCustomInfo() {
        // serverCustomInfo must be non-null here. A missing bizId key yields an empty string, and
        // a non-string value such as 42 becomes "42".
        return String.valueOf(this.serverCustomInfo.getOrDefault("bizId", ""));
    }

    /**
     * 取得 IM 群类型
     */
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY)
    @JSONField(serialize = false)
    public Integer getIMTeamTypeFromServerCustomInfo() {
        Object rawType = getServerCustomInfo().get("type");

        // Only a real Integer passes; a Long 3L or the string "3" both give null.
        return (rawType instanceof Integer ? (Integer) rawType : null);
    }
}
