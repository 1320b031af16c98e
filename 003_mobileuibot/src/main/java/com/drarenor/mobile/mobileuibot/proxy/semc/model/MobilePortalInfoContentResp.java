/*
 * Carries one content entry of a portal column: its title and show flags, the column, content and
 * parent ids, and extra attributes kept as a JSON string. Unlike the sibling models, it does not
 * implement Serializable.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * {
 *     "title": "测试标题",
 *     "isTitleShow": 1,
 *     "columnId": 123,
 *     "labelTypeSource": 1,
 *     "contentType": 1,
 *     "contentId": 1234124,
 *     "contentName": "门户栏目2",
 *     "isNameShow": 0,
 *     "parentId": 0,
 *     "contentAttr": "xxxxx"
 *     }
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class MobilePortalInfoContentResp {

    private String title;

    /**
     * An Integer flag, not a Boolean, as in the sample where it is 1. Nothing limits it to 0 or 1.
     */
    private Integer isTitleShow;

    private Long columnId;

    /**
     * 1:手动引入
     * 2:跟随父级
     */
    private Integer labelTypeSource;

    private Long contentId;

    private Integer contentType;

    private String contentName;

    /**
     * {0：不显示，1：显示}
     */
    private Integer isNameShow;

    private Long parentId;

    /**
     * entity字段JSONObject存储
     */
    private String contentAttr;
}
