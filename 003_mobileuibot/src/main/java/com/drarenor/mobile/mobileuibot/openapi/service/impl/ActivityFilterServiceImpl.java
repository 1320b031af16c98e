/*
 * Answers activity-level lookups for the open API. These cover task filters and page-task
 * relations that apply to a tenant and activity, mobile designer configs by type, and the tenant's
 * data version. Task filters and page-task relations share one tenant rule: a record without a
 * tenant applies to every tenant, one with a tenant only to that tenant. Filter and config lookups
 * fetch broadly and narrow in memory with TaskFilter.match. tenantVersion chains IAM, MDC and
 * knowledge-maps calls and falls back to the V1_0 version on an exception or a blank answer.
 */
package com.drarenor.mobile.mobileuibot.openapi.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.core.pagetaskrelation.PageTaskRelation;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;
import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfigRepository;
import com.drarenor.mobile.mobileuibot.openapi.designer.enums.DataVersionEnum;
import com.drarenor.mobile.mobileuibot.openapi.service.ActivityFilterService;
import com.drarenor.mobile.mobileuibot.proxy.iam.model.DrarenorIamAnalyzedToken;
import com.drarenor.mobile.mobileuibot.proxy.iam.service.DrarenorIamProxyService;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.mdc.service.DrarenorMdcProxyService;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilter;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterParam;
import com.drarenor.mobile.mobileuibot.task.filter.TaskFilterRepository;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Task filters (Athena's own, fromSystem null), page-task relations and designer configs on the
 * primary MongoDB; a tenant's version from the knowledge-maps service.
 */
@Service("activityFilterService")
public class ActivityFilterServiceImpl implements ActivityFilterService {

    private static final Logger log = LoggerFactory.getLogger(ActivityFilterServiceImpl.class);

    @Autowired
    private MongoTemplate mongoTemplate;

    @Autowired
    private TaskFilterRepository taskFilterRepository;

    @Autowired
    private MobileDesignerConfigRepository mobileDesignerConfigRepository;

    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;

    @Autowired
    private DrarenorMdcProxyService drarenorMdcProxyService;

    @Autowired
    private DrarenorIamProxyService drarenorIamProxyService;

    /**
     * Valid Athena filters of the tenant (or of no tenant) with a condition on the activity (or none).
     */
    @Override
    public List<TaskFilter> listValidInAthenaOfTaskFilter(String tenantId, String activityId) {
        // The repository is called with null, and all tenant and activity narrowing happens in
        // memory on whatever it returns.
        List<TaskFilter> filters = taskFilterRepository.listValidInAthena(null);
        // A filter without a tenant applies to all tenants. A blank activityId keeps every
        // remaining filter; otherwise a filter stays only if concernsActivity accepts it. Example:
        // for tenant t1, filters of t1 and tenant-less ones stay, and those of t2 are dropped.
        return filters.stream()
                .filter(f -> StringUtils.isEmpty(f.getTenantId()) || f.getTenantId().equals(tenantId))
                .filter(f -> StringUtils.isEmpty(activityId) || concernsActivity(f, activityId))
                .collect(Collectors.toList());
    }

    /**
     * A filter concerns the activity as soon as one of its params either names no activity, which
     * acts as a wildcard, or matches it through TaskFilter.match with that param's match type. The
     * first such param decides.
     */
    private static boolean concernsActivity(TaskFilter filter, String activityId) {
        // A filter with no params has no activity condition to satisfy and is dropped, not kept as
        // a wildcard.
        if (CollectionUtils.isEmpty(filter.getParams())) {
            return false;
        }
        for (TaskFilterParam param : filter.getParams()) {
            if (StringUtils.isEmpty(param.getTmActivityId())
                    || TaskFilter.match(activityId, param.getTmActivityId(), param.getTmActivityIdMatch())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Page-task relations of the tenant (or of no tenant) for the activity.
     */
    @Override
    public List<PageTaskRelation> listAthenaOfPageTaskRelations(String tenantId, String activityId) {
        // The or-clause lets tenant-less relations serve every tenant. A MongoDB equality with
        // null also matches documents that lack the tenantId field entirely.
        Query query = new Query(new Criteria().orOperator(
                Criteria.where("tenantId").is(tenantId), Criteria.where("tenantId").is(null)));
        // Without an activityId the query is not narrowed by activity and returns every relation
        // in the tenant scope.
        if (StringUtils.isNotEmpty(activityId)) {
            query.addCriteria(Criteria.where("tmActivityId").is(activityId));
        }
        return mongoTemplate.find(query, PageTaskRelation.class);
    }

    @Override
    public List<MobileDesignerConfig> findByTypeOfMobileDesignerConfig(String type, String tenantId, String tenantVersion) {
        // Configs are selected by type and tenantVersion, with the repository's third argument
        // passed as null.
        List<MobileDesignerConfig> configs = mobileDesignerConfigRepository.findByType(type, tenantVersion, null);
        log.debug("designer configs of type {} for tenant {} (version {}): {}", type, tenantId, tenantVersion, configs.size());
        return configs;
    }

    @Override
    public Boolean isExsitTmActivityIdOfMobileDesignerConfig(String tenantId, String activityId, String muId, String type, String typeId) {
        // Existence reuses selectOneData, so it applies the same type, application, id,
        // activity-match and environment checks, and loads a full config just to test it for null.
        return selectOneData(tenantId, activityId, muId, type, typeId) != null;
    }

    /**
     * The config of the type whose tmActivityId (by its match type) takes the activity, narrowed by
     * application (muId) and id (typeId) when given, valid in this environment.
     */
    @Override
    public MobileDesignerConfig selectOneData(String tenantId, String activityId, String muId, String type, String typeId) {
        // Only type, application and id go into the query. Activity matching and the environment
        // check run in memory, because they go through TaskFilter.match and validWithAppEnvType
        // rather than plain field equality.
        Query query = new Query(Criteria.where("type").is(type));
        if (StringUtils.isNotEmpty(muId)) {
            query.addCriteria(Criteria.where("application").is(muId));
        }
        if (StringUtils.isNotEmpty(typeId)) {
            query.addCriteria(Criteria.where("_id").is(typeId));
        }
        // With no sort on the query, findFirst keeps the first fitting config in the order MongoDB
        // returns them.
        return mongoTemplate.find(query, MobileDesignerConfig.class).stream()
                .filter(c -> StringUtils.isEmpty(activityId)
                        || TaskFilter.match(activityId, c.getTmActivityId(), c.getTmActivityIdMatch()))
                .filter(c -> c.validWithAppEnvType(AppContext.getEnvType()))
                .findFirst()
                .orElse(null);
    }

    /**
     * Asks the knowledge-maps service for the tenant's version with the user (from the request, else
     * from the token) and the tenant's product type (MDC); when it names none, the designer data's
     * first version applies.
     */
    @Override
    public String tenantVersion(String iamUserToken, String tenantId, String locale) {
        // This read sits outside the try, so only the later remote calls fall back to V1_0 when
        // they fail.
        String userId = AppRequestContext.getContextEntity().getUserId();
        // productType is declared before the try so the error log can report how far the lookup
        // had got.
        String productType = null;
        try {
            if (StringUtils.isEmpty(userId)) {
                // The IAM token is decoded only when the request context has no user id. A null
                // analysis result leaves userId null, and the version lookup still goes ahead.
                DrarenorIamAnalyzedToken token = drarenorIamProxyService.tokenAnalyze(iamUserToken);
                userId = token == null ? null : token.getId();
            }
            // The product type is read from the productType key of the MDC map and turned into
            // text; a missing map or key leaves it null.
            Map<String, Object> product = drarenorMdcProxyService.getTenantProductType(tenantId, iamUserToken);
            Object type = product == null ? null : product.get("productType");
            productType = type == null ? null : String.valueOf(type);
            String version = drarenorKnowledgeMapsProxyService.tenantVersion(tenantId, userId, productType);
            // A blank version counts as no answer and falls through to the default, just as an
            // exception does.
            if (StringUtils.isNotBlank(version)) {
                return version;
            }
        } catch (Exception e) {
            log.error("tenantVersion failure, tenantId: {}, userId: {}, productType: {}, locale: {}, error: {}",
                    tenantId, userId, productType, locale, e.getMessage(), e);
        }
        return DataVersionEnum.V1_0.getVersion();
    }
}
