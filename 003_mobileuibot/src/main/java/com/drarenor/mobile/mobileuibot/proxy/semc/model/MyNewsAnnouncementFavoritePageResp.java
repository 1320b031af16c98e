/*
 * A page of the user's favourite news announcements, as myFavoriteNewsList reads it; total is held
 * apart from the list.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import com.drarenor.mobile.mobileuibot.news.model.MyNewsAnnouncementFavorite;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 我收藏的新闻公告分页
 */
@Data
public class MyNewsAnnouncementFavoritePageResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long total;
    private List<MyNewsAnnouncementFavorite> list;
}
