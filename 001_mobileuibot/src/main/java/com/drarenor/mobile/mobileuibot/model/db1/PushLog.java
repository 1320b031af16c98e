/*
 * MyBatis-Plus entity of push_log, storing only the client id, device type and creation time of
 * each operation under an auto-increment id.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * push日志表: one push operation reported by a client (PushLogRequest.operationList).
 */
@Data
@TableName("push_log")
public class PushLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Database-generated key; new rows are inserted with it null.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String clientId;
    private String deviceType;
    private Date createTime;
}
