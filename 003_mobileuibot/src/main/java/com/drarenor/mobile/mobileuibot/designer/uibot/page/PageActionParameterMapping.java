/*
 * Lombok holder for one page-action parameter mapping, given as name, type and value strings.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.page;

import lombok.Data;

/**
 * 页面动作的参数映射
 */
@Data
public class PageActionParameterMapping {

    private String name;
    private String type;
    private String value;
}
