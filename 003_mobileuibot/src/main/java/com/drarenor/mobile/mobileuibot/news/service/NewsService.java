/*
 * Declares the news operations a caller can request, and each one is driven by an ApiRequsetNews
 * request. They cover a paged news list, a single news detail, validation, the list of news types,
 * marking news as read, liking and favoriting with their cancellations, and a page of the caller's
 * own favorites. Only validNewsType also takes an AthenaBasicHttpRequestHead, so it alone receives
 * the HTTP request head along with the request.
 */
package com.drarenor.mobile.mobileuibot.news.service;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.news.model.ApiRequsetNews;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsAnnouncement;
import com.drarenor.mobile.mobileuibot.news.model.MobileNewsType;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileNewsAnnouncementPageResp;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MyNewsAnnouncementFavoritePageResp;

import java.util.List;

public interface NewsService {
    MobileNewsAnnouncementPageResp queryMobileNewsListPage(ApiRequsetNews request);

    MobileNewsAnnouncement queryUserNewsDetail(ApiRequsetNews request);

    JSONObject validateNews(ApiRequsetNews request);

    List<MobileNewsType> queryNewsTypeList(ApiRequsetNews request);

    Boolean readNews(ApiRequsetNews request);

    Integer likeNews(ApiRequsetNews request);

    Integer cancelLikeNews(ApiRequsetNews request);

    Integer favoriteNews(ApiRequsetNews request);

    Integer cancelFavoriteNews(ApiRequsetNews request);

    MyNewsAnnouncementFavoritePageResp myFavoriteNewsList(ApiRequsetNews request);

    Boolean validNewsType(ApiRequsetNews request, AthenaBasicHttpRequestHead head);
}
