package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * App过期通知记录: a user of a tenant was told today that an application (app_code) expires; gid groups the records of one notice. The nightly task empties the table.
 */
@Data
@Accessors(chain = true)
@TableName("app_expire_notice_record")
public class AppExpireNoticeRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;
    private String gid;
    private String tenantId;
    private String userId;
    private String appCode;
    private Date createTime;
}
