/*
 * Serializable animation settings type that declares no properties, so @Data generates no
 * accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartelement;

import lombok.Data;

import java.io.Serializable;

/**
 * 动画
 *
 */
@Data
public class Animation implements Serializable {
    private static final long serialVersionUID = 250298408269274023L;
}
