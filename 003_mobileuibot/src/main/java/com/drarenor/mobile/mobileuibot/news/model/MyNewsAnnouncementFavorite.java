/*
 * Holds one favorited news item for a user's favorites list, pairing the favorite time with the
 * news title, summary, counts and cover image; Lombok generates the accessors.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import lombok.Data;

@Data
public class MyNewsAnnouncementFavorite {
    private Long id;
    private String favoriteTime;
    private String newsStatusCode;
    private Long newsId;
    private String newsTitle;
    private String summary;
    private String newsEffectiveTime;
    private Integer likeCount;
    private Integer readCount;
    private String defaultImageIcon;
    private String coverImageId;
    private CoverImageInfo coverImageInfo;
}
