package com.drarenor.mobile.mobileuibot.model.db2;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.drarenor.mobile.mobileuibot.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * app_condition_item 表映射的Model: one item of a condition set.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName("app_condition_item")
public class AppConditionItem extends BaseModel {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;
    private Long appConditionId;
    /**
     * schema is a reserved word in MariaDB, so the column name is quoted.
     */
    @TableField("`schema`")
    private String schema;
    private String name;
    private Integer symbol;
    private Integer component;
    private String content;
    private String verify;
    private Integer delFlag;
}
