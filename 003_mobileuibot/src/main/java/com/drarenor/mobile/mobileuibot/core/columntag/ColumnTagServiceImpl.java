/*
 * Queries ColumnTag documents through MongoTemplate. Each list method builds a Criteria on path,
 * pageId, mTagId or tag code and hands it to find, which adds the valid filter and an ascending
 * orderNo sort. The typed list methods differ only in the ColumnTagDefinitionCodeEnum constant
 * they pass to listByPathAndCode. findColumnTagByPathAndSchema builds its own query and returns a
 * single document.
 */
package com.drarenor.mobile.mobileuibot.core.columntag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * 标签内容服务, MongoDB 主库 mobileColumnTag; 只取有效(valid 不为 false)的标签, 按 orderNo 排序.
 */
@Service("columnTagService")
public class ColumnTagServiceImpl implements ColumnTagService {

    @Autowired
    private MongoTemplate mongoTemplate;

    private List<ColumnTag> find(Criteria criteria) {
        // ne(false) keeps documents whose valid field is true or absent, so tags saved without the
        // flag still count. Only an explicit false hides a tag.
        Query query = Query.query(criteria.and("valid").ne(false)).with(Sort.by(Sort.Direction.ASC, "orderNo"));
        return mongoTemplate.find(query, ColumnTag.class);
    }

    private List<ColumnTag> listByPathAndCode(String path, ColumnTagDefinitionCodeEnum code) {
        // Matches the nested code field inside tagDefinition against the enum's code string.
        return find(Criteria.where("path").is(path).and("tagDefinition.code").is(code.getCode()));
    }

    @Override
    public List<ColumnTag> listColumnTagsByPath(String path) {
        return find(Criteria.where("path").is(path));
    }

    @Override
    public List<ColumnTag> listColumnTagsByPathAndPageId(String path, String pageId) {
        return find(Criteria.where("path").is(path).and("pageId").is(pageId));
    }

    @Override
    public List<ColumnTag> listColumnTagsBymTagId(String mTagId) {
        return find(Criteria.where("mTagId").is(mTagId));
    }

    @Override
    public ColumnTag findColumnTagByPathAndSchema(String path, String schema) {
        Query query = Query.query(Criteria.where("path").is(path).and("schema").is(schema).and("valid").ne(false));
        // There is no sort here. When several valid tags share the path and schema, findOne
        // returns whichever MongoDB yields first, and null when none match.
        return mongoTemplate.findOne(query, ColumnTag.class);
    }

    @Override
    public List<ColumnTag> listDisplayTitleTags(String path) {
        // Each of these typed methods returns the valid tags for the path whose definition carries
        // the given code, in orderNo order, or an empty list when there are none.
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_TITLE);
    }

    @Override
    public List<ColumnTag> listDisplayImportantTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_IMPORTANT);
    }

    @Override
    public List<ColumnTag> listDisplayProfileTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_PROFILE);
    }

    @Override
    public List<ColumnTag> listDisplayThemeTitleTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_THEME_TITLE);
    }

    @Override
    public List<ColumnTag> listDisplayThemeSubtitleTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_THEME_SUBTITLE);
    }

    @Override
    public List<ColumnTag> listDisplayCompareValueTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_COMPARE_VALUE);
    }

    @Override
    public List<ColumnTag> listDisplayLongTextTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_LONGTEXT);
    }

    @Override
    public List<ColumnTag> listDisplaySubtitleTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.DISPLAY_SUBTITLE);
    }

    @Override
    public List<ColumnTag> listBusinessIdTags(String path) {
        return listByPathAndCode(path, ColumnTagDefinitionCodeEnum.BUSINESS_ID);
    }
}
