/*
 * MyBatis-Plus entity of app_config: an app's code, name, OS type, environment, description and
 * valid and delFlag integers, with BaseModel's times, which callSuper = false keeps out of equals
 * and hashCode.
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
 * app_config 表映射的Model: one app (code, name, OS type, environment).
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("app_config")
public class AppConfig extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key set by the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String code;
    private String name;
    private String osType;
    private String env;
    private String descr;
    private Integer valid;
    private Integer delFlag;
}
