/*
 * Holds one subtitle parameter as a type string and a value string, both plain data.
 */
package com.drarenor.mobile.mobileuibot.core.component.briefingexpress;

import lombok.Data;

import java.io.Serializable;

/**
 * 副标题中的参数：类型（TitleParamTypeEnum）与值
 */
@Data
public class TitleParam implements Serializable {

    private static final long serialVersionUID = 28441302439350L;

    private String type;

    private String value;
}
