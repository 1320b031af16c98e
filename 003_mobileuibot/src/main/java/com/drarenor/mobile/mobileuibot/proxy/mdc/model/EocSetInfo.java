/*
 * Carries a reminder-unit setting flag and a user role; Lombok chained setters return the
 * instance.
 */
package com.drarenor.mobile.mobileuibot.proxy.mdc.model;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 设置提醒单位 信息
 */
@Accessors(chain = true)
@Data
public class EocSetInfo implements Serializable {

    private static final long serialVersionUID = -6711744320840741497L;

    /**
     * Defaults to false until explicitly set.
     */
    private Boolean remindUnitSetting = false;

    private String userRole;

}
