package com.drarenor.mobile.mobileuibot.core.columntag;

import java.util.List;

/**
 * 标签内容服务类。
 */
public interface ColumnTagService {

    /**
     * 列表获取符合条件的标签内容
     *
     * @param path：查询路径
     * @return 标签内容列表
     */
    @Deprecated
    List<ColumnTag> listColumnTagsByPath(String path);

    /**
     * 列表获取符合条件的标签内容
     *
     * @param path：查询路径
     * @param pageId：页面ID
     * @return 标签内容列表
     */
    List<ColumnTag> listColumnTagsByPathAndPageId(String path, String pageId);

    /**
     * 列表获取符合条件的标签内容
     *
     * @param mTagId：用来判断不同tag key 的值是否都来自同一个MTag
     * @return 标签内容列表
     */
    List<ColumnTag> listColumnTagsBymTagId(String mTagId);

    /**
     * 获取符合条件的标签内容
     *
     * @param path    路径
     * @param schema  schema
     * @return 标签内容
     */
    ColumnTag findColumnTagByPathAndSchema(String path, String schema);

    /**
     * 查询标题符合条件的标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayTitleTags(String path);

    /**
     * 查询标签标识符合条件的标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayImportantTags(String path);

    /**
     * 查询头像标签符合条件的标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayProfileTags(String path);

    /**
     * 查询主题标题标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayThemeTitleTags(String path);

    /**
     * 查询主题副标题标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayThemeSubtitleTags(String path);

    /**
     * 查询对照标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayCompareValueTags(String path);

    /**
     * 查询长文标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplayLongTextTags(String path);

    /**
     * 查询副标题标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listDisplaySubtitleTags(String path);

    /**
     * 查询业务主键标签内容
     *
     * @param path；查询路径
     * @return 标签内容列表
     */
    List<ColumnTag> listBusinessIdTags(String path);

}
