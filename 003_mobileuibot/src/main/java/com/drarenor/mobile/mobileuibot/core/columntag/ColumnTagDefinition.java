/*
 * Serializable value holding a tag definition's code, name and extra information. The code is the
 * field ColumnTagServiceImpl matches as tagDefinition.code.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

import lombok.Data;

import java.io.Serializable;

/**
 * 栏位标签的定义：标签代码（ColumnTagDefinitionCodeEnum）及扩展信息
 */
@Data
public class ColumnTagDefinition implements Serializable {

    private static final long serialVersionUID = 7396101466391218553L;

    private String code;

    private String name;

    private ColumnTagDefinitionExtendedInfo extendedInfo;
}
