package com.drarenor.mobile.mobileuibot.versionManage.model;

import java.io.Serializable;

import lombok.Data;

/**
 * The check of a text condition item's value (single or multi line text): length bounds and a
 * regular expression.
 */
@Data
public class ConditionItemTextVerify implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer minLength;

    private Integer maxLength;

    private String regex;
}
