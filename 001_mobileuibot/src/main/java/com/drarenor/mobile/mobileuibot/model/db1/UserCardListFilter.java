/*
 * MyBatis-Plus entity of user_card_list_filter: saved filters of one user in a tenant, located by
 * page, component, task activity and data ids, with the filter selections, sort and query
 * parameters kept as strings.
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
 * The filters a user set on a card list (page, component, task activity, data).
 */
@Data
@Accessors(chain = true)
@TableName("user_card_list_filter")
public class UserCardListFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Long id;
    private String userId;
    private String tenantId;
    private String pageId;
    private String componentId;
    private String tmActivityId;
    private String dataId;
    private String filterIds;
    private String commonFilter;
    private String seniorFilter;
    private String groupFilterIds;
    private String sortFilter;
    /**
     * A Boolean wrapper, so Lombok names its accessors getIsUseSeniorFilter and
     * setIsUseSeniorFilter, and it stays null until set.
     */
    private Boolean isUseSeniorFilter;
    private String queryParam;
    private Date time;
}
