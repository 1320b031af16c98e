/*
 * One row of a horizontal progress display: a name, its progress rate and a status number.
 */
package com.drarenor.mobile.mobileuibot.core.component.horizontalprogress;

import lombok.Data;

import java.io.Serializable;

/**
 * 横向进度中的一项：名称、进度与状态
 */
@Data
public class HorizontalProgressItem implements Serializable {

    private static final long serialVersionUID = 692853543428L;

    private String name;

    private Double rate;

    private Integer status;
}
