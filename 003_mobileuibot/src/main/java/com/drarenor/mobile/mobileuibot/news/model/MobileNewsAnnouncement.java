/*
 * Holds one news announcement as shown on mobile: its text, publish window, counters, per-user
 * read/like/favorite flags, attached files and who created, changed or published it. Lombok
 * generates the builder, a no-argument constructor, and getters, setters, equals, hashCode and
 * toString over every field. Objects come either from the builder, which calls the all-argument
 * constructor below, or from the no-argument constructor followed by setters. Every field is a
 * boxed or reference type, so any of them may be null when not supplied.
 */
package com.drarenor.mobile.mobileuibot.news.model;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @描述 手机端新闻公告
 */

@Builder
@NoArgsConstructor
@Data
public class MobileNewsAnnouncement {

    /**
     * 新闻公告档案Oid
     */
    private Long id;

    /**
     * 新闻标题
     */
    private String newsTitle;

    /**
     * 摘要
     */
    private String summary;

    /**
     * 生效时间
     */
    private String newsEffectiveTime;

    /**
     * 置顶标示
     */
    private Integer toppedFlag;

    /**
     * 已读标示
     */
    private Boolean readFlag;

    /**
     * 默认配图
     */
    private String defaultImageIcon;

    /**
     * 封面图
     */
    private CoverImageInfo coverImageInfo;

    /**
     * 已读人数
     */
    private Integer readCount;

    /**
     * 状态码
     */
    private Integer newsStatus;

    /**
     * 失效时间
     */
    private String newsEndTime;

    /**
     * 类型
     */
    private Long newsTypeId;

    /**
     * 类型名称
     */
    private String newsTypeName;

    /**
     * 内容
     */
    private String newsContent;

    /**
     * 内容是否被修改
     */
    private Integer modifiedFlag;

    /**
     * 已读名单
     */
    private List<UserDTO> readList;

    /**
     * 文件列表
     */
    private List<FileInfo> fileList;

    /**
     * 创建人代码
     */
    private String createUserId;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 最后修改时间
     */
    private String modifyTime;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 修改人代码
     */
    private String modifyUserId;

    /**
     * 修改人名称
     */
    private String modifyUserName;

    /**
     * 发布人类型
     */
    private Integer publishType;

    /**
     * 发布人id
     */
    private String publishId;

    /**
     * 发布人名称
     */
    private String publishName;

    /**
     * 点赞次数
     */
    private Integer likeCount;

    /**
     * 点赞标示
     */
    private Boolean likeFlag;

    /**
     * 点赞名单
     */
    private List<UserDTO> likeList;

    /**
     * 收藏次数
     */
    private Integer favoriteCount;

    /**
     * 收藏标示
     */
    private Boolean favoriteFlag;


    public MobileNewsAnnouncement(final Long id, final String newsTitle, final String summary, final String newsEffectiveTime, final Integer toppedFlag, final Boolean readFlag,
                                  final String defaultImageIcon, final CoverImageInfo coverImageInfo, final Integer readCount, final Integer newsStatus, final String newsEndTime,
                                  final Long newsTypeId, final String newsTypeName, final String newsContent, final Integer modifiedFlag, final List<UserDTO> readList,
                                  final List<FileInfo> fileList, final String createUserId, final String createTime, final String modifyTime, final String createUserName,
                                  final String modifyUserId, final String modifyUserName, final Integer publishType, final String publishId, final String publishName,
                                  final Integer likeCount, final Boolean likeFlag, final List<UserDTO> likeList, final Integer favoriteCount, final Boolean favoriteFlag) {
        // Plain assignments with no validation or defaults, so any value the builder leaves unset
        // arrives here as null and is stored as null.
        this.id = id;
        this.newsTitle = newsTitle;
        this.summary = summary;
        this.newsEffectiveTime = newsEffectiveTime;
        this.toppedFlag = toppedFlag;
        this.readFlag = readFlag;
        this.defaultImageIcon = defaultImageIcon;
        this.coverImageInfo = coverImageInfo;
        this.readCount = readCount;
        this.newsStatus = newsStatus;
        this.newsEndTime = newsEndTime;
        this.newsTypeId = newsTypeId;
        this.newsTypeName = newsTypeName;
        this.newsContent = newsContent;
        this.modifiedFlag = modifiedFlag;
        // readList, fileList and likeList keep the caller's list instances by reference rather
        // than copying them. Later changes to the caller's list show up in this object, and equals
        // and hashCode read the current contents.
        this.readList = readList;
        this.fileList = fileList;
        this.createUserId = createUserId;
        this.createTime = createTime;
        this.modifyTime = modifyTime;
        this.createUserName = createUserName;
        this.modifyUserId = modifyUserId;
        this.modifyUserName = modifyUserName;
        this.publishType = publishType;
        this.publishId = publishId;
        this.publishName = publishName;
        this.likeCount = likeCount;
        this.likeFlag = likeFlag;
        this.likeList = likeList;
        this.favoriteCount = favoriteCount;
        this.favoriteFlag = favoriteFlag;
    }
}
