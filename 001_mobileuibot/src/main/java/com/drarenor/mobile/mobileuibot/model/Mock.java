/*
 * Entity mapped to the mock table, whose fields map to columns, read and written by MockMapper.
 */
package com.drarenor.mobile.mobileuibot.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Lombok generates the accessors, and chain = true makes each setter return this, so calls can be
 * chained.
 */
@TableName ("mock")
@Data
@Accessors (chain = true)
public class Mock implements Serializable {

	private static final long serialVersionUID = 5971661036718133098L;

    // mockId is the primary key that MyBatis-Plus uses for its by-id calls.
    @TableId
    private String mockId;
    private String mockName;
    private String applicationName;
    private String recordUserId;
    private String recordUserName;
    private String mockUserId;
    private String mockUserName;
    private Integer publish;
    private Integer delFlag;
    private Date createTime;
    private Date updateTime;
    private Integer enableNana;
    private String nanaTenantId;
    private String nanaAdminAccount;
    private String nanaAdminPassword;
    private String nanaAuthorizationCode;
    // exist = false leaves this field and mockRoleId out of the generated SQL, so they are never
    // stored.
    @TableField (exist = false)
    private String deployArea;
    @TableField (exist = false)
    private String mockRoleId;
}
