/*
 * Serializable Lombok data holder that pairs a locale and a unit text with a magnitude level. Its
 * chained setters return the object, so values can be set in one expression.
 */
package com.drarenor.mobile.mobileuibot.common.currency;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 数量级单位.
 *
 */
@Data
@Accessors(chain = true)
public class MagnitudeUnit implements Serializable {
    private static final long serialVersionUID = -1423528471962022353L;

    /**
     * 语言
     */
    private String locale;

    /**
     * 文本单位
     */
    private String unitText;

    /**
     * 数量级
     */
    private Long level;
}
