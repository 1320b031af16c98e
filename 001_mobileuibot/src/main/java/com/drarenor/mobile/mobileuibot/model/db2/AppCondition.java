/*
 * MyBatis-Plus entity of app_condition: a condition set's name, description and delFlag, with
 * BaseModel's times, which equals and hashCode leave out.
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
 * app_condition 表映射的Model: a named set of release conditions.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("app_condition")
public class AppCondition extends BaseModel {

    private static final long serialVersionUID = 1L;

    /**
     * Auto-increment key set by the database on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String name;
    private String descr;
    private Integer delFlag;
}
