/*
 * Entity for the "user_project_filter" table, read and written by MyBatis-Plus. Each row holds a
 * user id, a tenant id, a filter code and several filter strings, and most fields name their
 * column explicitly. Lombok supplies accessors and chainable setters.
 */
package com.drarenor.mobile.mobileuibot.model.db1;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@Accessors(chain = true)
@TableName(value = "user_project_filter")
public class UserProjectFilter implements Serializable {

    private static final long serialVersionUID = -2860348727616694995L;

    /**
     * Left null on insert, because the database assigns the auto-increment value.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    @TableField(value = "user_id")
    private String userId;

    @TableField(value = "tenant_id")
    private String tenantId;

    @TableField(value = "filter_code")
    private String filterCode;

    @TableField(value = "common_filter")
    private String commonFilter;

    @TableField(value = "senior_filter")
    private String seniorFilter;

    @TableField(value = "group_filter")
    private String groupFilter;

    @TableField(value = "sort_filter")
    private String sortFilter;

    /**
     * Because this is a Boolean wrapper, Lombok names the getter getIsUseSeniorFilter rather than
     * isUseSeniorFilter, and the value can be null as well as true or false.
     */
    @TableField(value = "is_use_senior_filter")
    private Boolean isUseSeniorFilter;

    @TableField(value = "query_param")
    private String queryParam;

    private Date time;
}
