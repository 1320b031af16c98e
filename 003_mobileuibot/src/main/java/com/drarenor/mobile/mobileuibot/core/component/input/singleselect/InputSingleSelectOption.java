/*
 * One single-select option: a value, its display label, and a Boolean selected flag that may be
 * null.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.singleselect;

import lombok.Data;

import java.io.Serializable;

/**
 * 单选的一个选项：值与显示文字
 */
@Data
public class InputSingleSelectOption implements Serializable {

    private static final long serialVersionUID = 4833179031273L;

    private String value;

    private String label;

    private Boolean selected;
}
