package com.drarenor.mobile.mobileuibot.core.component.basic;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 自动填入的一项：名称、方式（AutoFillTypeEnum 的值）及要填入的资料
 */
@Data
public class AutoFillData implements Serializable {

    private static final long serialVersionUID = -1838404180946451427L;

    private String name;

    private Integer type;

    private Map<String, Object> data;
}
