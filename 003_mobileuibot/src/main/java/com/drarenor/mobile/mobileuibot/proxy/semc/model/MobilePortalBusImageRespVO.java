/*
 * Describes one banner image: its URL, the tap type and link targets, and an optional custom
 * application id.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Serializable with no explicit serialVersionUID, so adding or removing fields changes the default
 * serialized form.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalBusImageRespVO implements Serializable {

    // 图片id
    private String imageId;

    // 图片Url
    private String imageUrl;

    // 点击类型：1 IOT类；2无IOT
    private Integer jumpType;

    //点击跳转链接
    private String jumpTarget;

    //跳转链接（iot页面使用）
    private String childrenTarget;

    //自定义应用ID
    private Long customApplicationId;
}
