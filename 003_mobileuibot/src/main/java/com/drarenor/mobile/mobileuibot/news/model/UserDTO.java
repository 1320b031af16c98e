/*
 * Pairs a user id with a user name as a Lombok data bean.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import lombok.Data;

/**
 * 新闻公告已读/点赞名单中的用户
 */
@Data
public class UserDTO {
    private String userId;
    private String userName;
}
