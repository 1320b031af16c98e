package com.drarenor.mobile.mobileuibot.versionManage.model;

import java.io.Serializable;

import lombok.Data;

/**
 * One condition of a partial release (kept as JSON in app_update.conditions): an item (schema) of
 * an app condition, the condition sign (symbol) and the value the user's client is compared with.
 */
@Data
public class UpdateCondition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appConditionId;

    private String schema;

    private Integer symbol;

    private Object value;
}
