/*
 * MyBatis-Plus entity of app_entrance_record, one row per entry, with Lombok-generated accessors
 * whose setters return this so calls can be chained while a record is built.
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
 * One entry into an application by a user (sid names the tenant).
 */
@Data
@Accessors(chain = true)
@TableName("app_entrance_record")
public class AppEntranceRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so new records are inserted
     * with id left null.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String sid;
    private String userId;
    private String appId;
    private Date createTime;
}
