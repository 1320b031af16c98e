/*
 * MyBatis-Plus entity of personal_configuration: a string-keyed setting row per tenant account,
 * with an auto-increment id and chained setters, and no timestamp columns.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 个人配置: one setting (key_type, key_data) of an account in a tenant.
 */
@Data
@Accessors(chain = true)
@TableName("personal_configuration")
public class PersonalConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database assigns this auto-increment key on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String tenantId;
    private String accountId;
    private String keyType;
    private String keyData;
}
