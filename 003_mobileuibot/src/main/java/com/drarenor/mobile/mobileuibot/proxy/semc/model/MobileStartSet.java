/*
 * One launch-image setting for a tenant and locale. selectAppStartSet reads a list of these from
 * SEMC for a given token, locale and tenant.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * 移动端启动页图片设置（SEMC 按租户与语言维护）
 */
@Data
public class MobileStartSet implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String tenantId;
    private String locale;
    /**
     * 启动页图片地址
     */
    private String imageUrl;
    /**
     * 点击图片跳转地址
     */
    private String linkUrl;
    /**
     * 展示秒数
     */
    private Integer duration;
    private Integer sort;
}
