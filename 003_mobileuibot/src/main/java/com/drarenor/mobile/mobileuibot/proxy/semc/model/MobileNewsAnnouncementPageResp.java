/*
 * A page of news announcements from SEMC's list query; total is held apart from the list it
 * accompanies.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import com.drarenor.mobile.mobileuibot.news.model.MobileNewsAnnouncement;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻公告分页
 */
@Data
public class MobileNewsAnnouncementPageResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long total;
    private List<MobileNewsAnnouncement> list;
}
