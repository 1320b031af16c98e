package com.drarenor.mobile.mobileuibot.versionManage.request;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Update of an app condition: the add request's fields and the condition's id. Items with an id
 * of this condition are updated, items without one are added, and the condition's other items
 * are deleted.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AppConditionUpdateRequest extends AppConditionAddRequest {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "id不能为空")
    private Long id;
}
