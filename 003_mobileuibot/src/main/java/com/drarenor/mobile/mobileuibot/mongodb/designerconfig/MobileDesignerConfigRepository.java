/*
 * Reads and writes mobile designer configuration documents, keyed by type, version, application
 * code and task activity ID. Reads go to the default MongoDB template only. findOne and findByType
 * also drop any document that fails validWithAppEnvType for the current AppContext environment
 * type. Deletes and batch inserts run on the default template and then on secondMongoTemplate; a
 * data update reaches the second template only after a match is found in the default one. findOne,
 * which backs the single lookups, first resolves the requested activity ID against each stored
 * config's match rule and then fetches the full document by exact ID.
 */
package com.drarenor.mobile.mobileuibot.mongodb.designerconfig;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.core.pagetaskrelation.PageTaskRelationService;
import com.drarenor.mobile.mobileuibot.openapi.designer.enums.DataVersionEnum;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterService;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class MobileDesignerConfigRepository {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    @Qualifier("secondMongoTemplate")
    private MongoTemplate secondMongoTemplate;

    @Autowired
    private PageTaskRelationService pageTaskRelationService;

    @Autowired
    private TaskFilterService taskFilterService;


    /**
     * True when findOne returns a config for the id, type and version; a config that fails the
     * environment-type check counts as absent.
     */
    public Boolean isExsitTmActivityId(String tmActivityId, String type, String version) {
        MobileDesignerConfig designerConfig = this.findOne(tmActivityId, type, version);
        if (designerConfig != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Works like isExsitTmActivityId but leaves out configs whose application is in
     * notAppCodeList; a null or empty set excludes nothing.
     */
    public Boolean isExsitTmActivityIdOfNotAppCode(String tmActivityId, String type, String version, Set<String> notAppCodeList) {
        MobileDesignerConfig designerConfig = this.findOne(tmActivityId, type, version, notAppCodeList);
        if (designerConfig != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据tmActivityId, type, version获取唯一数据
     */
    private MobileDesignerConfig findOne(String tmActivityId, String type, String version) {
        return this.findOne(tmActivityId, type, version, null);
    }

    /**
     * 根据tmActivityId, type, version获取唯一数据,但过滤不需要查询的数据
     */
    private MobileDesignerConfig findOne(String tmActivityId, String type, String version, Set<String> notAppCodeList) {
        // The first pass loads every config of this type and version without the data and rules
        // fields, since only the activity id, match setting, application and environment type are
        // read from it.
        Query queryAll = new Query();
        queryAll.addCriteria(Criteria.where("type").is(type))
                .addCriteria(Criteria.where("version").is(version))
                .fields().exclude("data").exclude("rules");
        List<MobileDesignerConfig> list = mongoTemplate.find(queryAll, MobileDesignerConfig.class)
                .stream()
                .filter(x -> {
                    if (CollectionUtils.isEmpty(notAppCodeList)) {
                        return true;
                    }
                    return !notAppCodeList.contains(x.getApplication());
                })
                .filter(x -> x.validWithAppEnvType(AppContext.getEnvType()))
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        // The first config in query order for which TaskFilter.match accepts the requested id,
        // given the stored id and its tmActivityIdMatch setting, supplies the stored id used
        // below; with no match, the requested id is used unchanged.
        for (MobileDesignerConfig designerConfig : list) {
            boolean match = TaskFilter.match(tmActivityId, designerConfig.getTmActivityId(), designerConfig.getTmActivityIdMatch());
            if (match) {
                tmActivityId = designerConfig.getTmActivityId();
                break;
            }
        }
        // The second query fetches the full document, data and rules included, by exact activity
        // id, and repeats the application exclusion at database level.
        Query query = new Query();
        query.addCriteria(Criteria.where("type").is(type))
                .addCriteria(Criteria.where("tmActivityId").is(tmActivityId))
                .addCriteria(Criteria.where("version").is(version));

        if (!CollectionUtils.isEmpty(notAppCodeList)) {
            query.addCriteria(Criteria.where("application").nin(notAppCodeList));
        }
        MobileDesignerConfig findOne = mongoTemplate.findOne(query, MobileDesignerConfig.class);

        // 环境类型不匹配时返回null
        return Optional.ofNullable(findOne)
                .orElse(new MobileDesignerConfig()).validWithAppEnvType(AppContext.getEnvType()) ?
                findOne :
                null;
    }

    /**
     * 根据tmActivityId查询相关数据
     */
    public MobileDesignerConfig selectOneDsl(String tmActivityId, String type) {
        // Always uses the V1_0 data version.
        return this.findOne(tmActivityId, type, DataVersionEnum.V1_0.getVersion());
    }

    /**
     * 根据tmActivityId查询相关数据
     */
    public MobileDesignerConfig selectAllRule(String tmActivityId, String type) {
        // Gives the same result as selectOneDsl, null included.
        MobileDesignerConfig designerConfig = this.findOne(tmActivityId, type, DataVersionEnum.V1_0.getVersion());
        if (designerConfig == null) {
            return designerConfig;
        }
        return designerConfig;
    }

    /**
     * 根据数据类型查询数据
     */
    public List<MobileDesignerConfig> findByType(String type, String version, Set<String> notAppCodeList) {
        // Type, version and excluded applications are filtered in the database, and the
        // environment type is filtered in memory afterwards.
        Query query = new Query();
        query.addCriteria(Criteria.where("type").is(type))
                .addCriteria(Criteria.where("version").is(version));
        if (!CollectionUtils.isEmpty(notAppCodeList)) {
            query.addCriteria(Criteria.where("application").nin(notAppCodeList));
        }
        List<MobileDesignerConfig> mobileDesignerConfigs = mongoTemplate.find(query, MobileDesignerConfig.class);
        return mobileDesignerConfigs.stream().filter(x -> x.validWithAppEnvType(AppContext.getEnvType()))
                .collect(Collectors.toList());
    }


    /**
     * 根据应用编码和版本删除数据
     */
    public void deleteByCode(String appCode, String version) {
        // Removes every config of this application and version from both databases, running the
        // same query on each.
        Query query = new Query();
        query.addCriteria(Criteria.where("application").is(appCode))
                .addCriteria(Criteria.where("version").is(version));
        mongoTemplate.findAllAndRemove(query, MobileDesignerConfig.class);
        secondMongoTemplate.findAllAndRemove(query, MobileDesignerConfig.class);
    }

    /**
     * Unlike findOne and findByType, this lookup applies no environment-type filter; an empty
     * result comes back as an empty list.
     */
    public List<MobileDesignerConfig> selectByCode(String appCode, String version) {
        Query query = new Query();
        query.addCriteria(Criteria.where("application").is(appCode))
                .addCriteria(Criteria.where("version").is(version));
        List<MobileDesignerConfig> list = mongoTemplate.find(query, MobileDesignerConfig.class);
        return CollectionUtils.isEmpty(list) ? new ArrayList<>() : list;
    }


    /**
     * A null or empty list does nothing; otherwise the same list is inserted into the default
     * database first and the second one after.
     */
    public void batchInsert(List<MobileDesignerConfig> mobileDesignerConfigs) {
        if (CollectionUtils.isEmpty(mobileDesignerConfigs)) {
            return;
        }
        mongoTemplate.insertAll(mobileDesignerConfigs);
        secondMongoTemplate.insertAll(mobileDesignerConfigs);
    }


    public void updataData(MobileDesignerConfig config) {
        // Returns silently when the config is null or lacks an activity id, data or application.
        if (config == null || !StringUtils.hasLength(config.getTmActivityId()) || config.getData() == null || !StringUtils.hasLength(config.getApplication())) {
            return;
        }
        // 按tmActivityId和应用编码查询
        Query query = new Query()
                .addCriteria(Criteria.where("tmActivityId").is(config.getTmActivityId()))
                .addCriteria(Criteria.where("application").is(config.getApplication()));
        // Existence is checked on the default database only; when it has no match, neither
        // database is updated.
        MobileDesignerConfig dbExisted = mongoTemplate.findOne(query, MobileDesignerConfig.class);
        if (dbExisted == null) {
            return;
        }
        Update update = new Update()
                .set("data", config.getData());
        // Only the data field is replaced, on every document with this activity id and
        // application.
        mongoTemplate.updateMulti(query, update, MobileDesignerConfig.class);
        //同步slave库
        secondMongoTemplate.updateMulti(query, update, MobileDesignerConfig.class);
    }
}
