/*
 * Serializable bean for one tab of a tab controller: its label, its layout and empty-state codes,
 * the content area it shows and the settings for loading that area asynchronously.
 */
package com.drarenor.mobile.mobileuibot.core.component.tab.customtabcontroller;

import lombok.Data;

import java.io.Serializable;

/**
 * 页签控制器中的一个页签：名称、内容区，以及内容区异步加载的设定
 */
@Data
public class CustomTabControllerItem implements Serializable {

    private static final long serialVersionUID = -4553290453719106113L;

    private String name;

    /**
     * 内容排列方式，CustomTabControllerItemLayoutTypeEnum 的值
     */
    private Integer layoutType;

    /**
     * 空内容时的显示方式，CustomTabControllerItemEmptyModeEnum 的值
     */
    private Integer emptyMode;

    private CustomTabContentArea contentArea;

    private CustomTabControllerItemAsyncConfig asyncConfig;
}
