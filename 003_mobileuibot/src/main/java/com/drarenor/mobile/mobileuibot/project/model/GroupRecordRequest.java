/*
 * Request body for a grouped project query. On top of the common ApiRequest fields it carries the
 * code of a built-in search statement and the group filter fields to apply.
 */
package com.drarenor.mobile.mobileuibot.project.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.list.card.UserProjectFilterGroupFilter;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 分组查询请求体
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class GroupRecordRequest extends ApiRequest implements Serializable {
    /**
     * Changing this value stops instances serialized with the old value from being deserialized.
     */
    private static final long serialVersionUID = -7599482828326686046L;
    /**
     * 内置搜索语句
     */
    private String pageFilterCode;

    /**
     * 筛选字段
     */
    private UserProjectFilterGroupFilter groupFilter;
}
