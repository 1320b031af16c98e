/*
 * Describes one portal entry with its id, name, default-page flag and recently-used state, plus a
 * version defaulting to one.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import com.baomidou.mybatisplus.annotation.TableField;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalInfoItemResp {

    // 最近使用ID
    private Long id;

    // 最近使用的名字
    private String name;

    // 默认标志 0否 1首页 2盘点计划 3寄售消耗 4客户服务
    private Integer defaultFlag;

    // 模块是否有最近使用
    private Boolean isRecently;

    // 模块最近使用的消息内容
    private String recentlyMsg;

    // 方案版本默认
    @TableField(exist = false)
    @Builder.Default
    private int versionDefault = 1;
}
