/*
 * MyBatis-Plus entity of app_user_client_record, pairing a user id with a device id under an
 * auto-increment key; BaseModel's times take no part in equals and hashCode.
 */
package com.drarenor.mobile.mobileuibot.model.db2;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.mobile.mobileuibot.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * app_user_client_record 表映射的Model: the client a user last used, per device.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("app_user_client_record")
public class AppUserClientRecord extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Database-generated key; leave it null when inserting.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String userId;
    private String deviceId;
}
