/*
 * Describes a banner strip: its style code, background color, and the list of images it holds.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
// 【返回】条幅配置信息
public class MobilePortalBusinessInfoRespVO implements Serializable {

    // 条幅样式：1 single，2 double，3 banner
    private Integer busStyle;

    // 条幅背影色
    private String busBgColor;

    // 条幅图片列表
    List<MobilePortalBusImageRespVO> imageList;
}
