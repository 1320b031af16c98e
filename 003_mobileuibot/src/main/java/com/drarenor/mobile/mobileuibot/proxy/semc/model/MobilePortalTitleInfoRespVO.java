package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 标题资料
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MobilePortalTitleInfoRespVO implements Serializable {

    /**
     * 背景色
     */
    private String backgroundColor;

    /**
     * 标题资料-是否显示 (0-不显示 1-显示)
     */
    private Integer iconFlag;

    /**
     * 标题-样式(0-包含iconAndTitle 1-仅iconTitle 2-仅customTitle)
     */
    private Integer iconStyle;

    /**
     * 文字背景色
     */
    private String iconColor;

    /**
     * 标题-图标格式 (正整数, 0图片链接, 1二进制切剪格是, 2Icont单色)
     */
    private Integer iconType;

    /**
     * 标题-图标连结
     */
    private String iconUrl;

    /**
     * 标题-图标
     */
    private String icon;

    /**
     * 自定义标题样式-主标题名称
     */
    private String mainTitleName;

    /**
     * 自定义标题样式-主标题颜色
     */
    private String mainTitleColor;

    /**
     * 自定义标题样式-主标题副标题名称
     */
    private String subTitleName;

    /**
     * 自定义标题样式-主标题副标题颜色
     */
    private String subTitleColor;

    /**
     * 自定义标题样式-链接-是否出现 0-不出现；1-出现
     */
    private Integer linkFlag;

    /**
     * 自定义标题样式-链接-链接名称
     */
    private String linkName;

    /**
     * 自定义标题样式-链接-链接颜色
     */
    private String linkColor;

    /**
     * 自定义标题样式-链接-跳转类型 0-web页面 1-小程序
     */
    private Integer jumpType;

    /**
     * 自定义标题样式-链接-跳转内容
     */
    private String jumpTarget;

    /**
     * 自定义标题样式-目标 0-_blank;1_self
     */
    private String childrenTarget;

    /**
     * 若有客制化小程序，透过此栏位追踪客制化小程序
     */
    private Long customApplicationId;
}
