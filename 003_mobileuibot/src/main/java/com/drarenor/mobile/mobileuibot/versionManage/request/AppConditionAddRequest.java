/*
 * Carries a new app condition's name, description and items through validation to the condition
 * service.
 */
package com.drarenor.mobile.mobileuibot.versionManage.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * A new app condition with its items.
 */
@Data
public class AppConditionAddRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotBlank(message = "条件名称不能为空")
    private String name;

    private String descr;

    /**
     * Cascades validation into each item; a null or empty list passes.
     */
    @Valid
    private List<AppConditionItemRequest> items;
}
