/*
 * MyBatis-Plus entity of user_dash_board_setting: each row holds, as a string, the setting of one
 * dashboard code for a user in a tenant, with creation and update times and an auto-increment id.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 用户看板筛选设定: one dashboard setting (code) of a user in a tenant.
 */
@Data
@Accessors(chain = true)
@TableName("user_dash_board_setting")
public class UserDashBoardSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;
    private String userId;
    private String tenantId;
    private String code;
    private String setting;
    private Date createTime;
    private Date updateTime;
}
