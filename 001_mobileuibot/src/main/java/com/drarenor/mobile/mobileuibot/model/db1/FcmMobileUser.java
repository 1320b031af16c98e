/*
 * MyBatis-Plus entity of fcm_mobile_user, one row per user device and its token; unlike most
 * sibling entities its Lombok setters return void, so they cannot be chained.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Fcm_mobile_user: the FCM token of a user's device in a tenant.
 */
@Data
@TableName("fcm_mobile_user")
public class FcmMobileUser implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database's auto-increment assigns the id, so new rows are inserted with it null.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String userId;
    private String tenantId;
    private String deviceId;
    private String fcmToken;
    private Date createTime;
}
