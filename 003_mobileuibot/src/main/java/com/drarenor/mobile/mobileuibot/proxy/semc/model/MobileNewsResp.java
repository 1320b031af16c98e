/*
 * Carries news block settings: type and subtype ids, item count, and flags for showing publish
 * time, reads and likes.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.Data;

/**
 * Fields are boxed Integers, so unset values stay null, not zero.
 */
@Data
public class MobileNewsResp {

    // 新闻模块id
    private Integer newsModel;

    // 新闻发布时间
    private Integer publishTimeFlag;

    // 阅读数
    private Integer readNumFlag;

    // 新闻类型ID
    private Integer newsTypeId;

    // 子新闻类型ID
    private Integer childrenNewsTypeId;

    // 新闻显示条数
    private Integer newsCount;

    // 新闻点赞数
    private Integer newsLikeCountFlag;


}
