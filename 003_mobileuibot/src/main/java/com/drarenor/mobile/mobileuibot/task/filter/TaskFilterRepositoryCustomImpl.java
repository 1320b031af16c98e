/*
 * Custom MongoDB queries for task filters, each scoped by an equality match on fromSystem. Lookups
 * and deletes by code match both code and fromSystem. The batch insert stamps fromSystem on every
 * filter before writing, so the inserted filters are found again under the same fromSystem.
 */
package com.drarenor.mobile.mobileuibot.task.filter;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

/**
 * The custom queries of TaskFilterRepository, on the primary MongoDB ("taskFilter"). A filter
 * belongs to the system named by fromSystem (null: Athena itself).
 */
public class TaskFilterRepositoryCustomImpl implements TaskFilterRepositoryCustom {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<TaskFilter> listValidInAthena(String fromSystem) {
        // A null fromSystem matches documents whose fromSystem is null or absent. TaskServiceImpl
        // uses this to ask for Athena's own filters.
        return mongoTemplate.find(Query.query(Criteria.where("valid").is(true).and("fromSystem").is(fromSystem)), TaskFilter.class);
    }

    @Override
    public void deleteByCode(String code, String fromSystem) {
        mongoTemplate.remove(byCode(code, fromSystem), TaskFilter.class);
    }

    @Override
    public List<TaskFilter> selectByCode(String code, String fromSystem) {
        return mongoTemplate.find(byCode(code, fromSystem), TaskFilter.class);
    }

    @Override
    public void batchInsert(List<TaskFilter> taskFilters, String fromSystem) {
        // The caller's filter objects are changed in place, before the insert.
        taskFilters.forEach(taskFilter -> taskFilter.setFromSystem(fromSystem));
        mongoTemplate.insert(taskFilters, TaskFilter.class);
    }

    private static Query byCode(String code, String fromSystem) {
        return Query.query(Criteria.where("code").is(code).and("fromSystem").is(fromSystem));
    }
}
