package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.Data;

/**
 * Each entry pairs one department with one role; DrarenorAudcUserTrack.orgs holds a list of these.
 */
@Data
public class UserOrgDTO {

    private Long orgSid;//部门号

    private String orgLabel; // 部门代号

    private String orgName; // 部门名称

    private String orgUri; // 网域

    private String orgUrn; // 部门代码

    private String orgTypeUri; // 层级

    private String orgTypeName; // 层级描述

    private Long roleSid; // 角色号

    private String roleId; // 角色代号

    private String roleName; // 角色名称
}
