/*
 * Stores and reads project filters in MongoDB through MongoTemplate, treating tenantSid,
 * filterType and projectType together as the key of one filter. upsert and deleteProjectFilter
 * both match on that key as key builds it, while the list methods match either every document or a
 * tenant and filter type only. upsertAll runs upsert once per element in list order, each a
 * separate call with no transaction around them.
 */
package com.drarenor.mobile.mobileuibot.project.filter.impl;

import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilter;
import com.drarenor.mobile.mobileuibot.project.filter.ProjectFilterRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.FindAndReplaceOptions;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;

/**
 * Project filters on the primary MongoDB ("projectFilter"); one filter per tenant, filter type and
 * project type.
 */
@Repository("projectFilterRepository")
public class ProjectFilterRepositoryImpl implements ProjectFilterRepository {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<ProjectFilter> listProjectFilter() {
        return mongoTemplate.findAll(ProjectFilter.class);
    }

    @Override
    public List<ProjectFilter> upsertAll(List<ProjectFilter> projectFilters) {
        return projectFilters.stream().map(this::upsert).collect(Collectors.toList());
    }

    @Override
    public ProjectFilter upsert(ProjectFilter projectFilter) {
        Query query = key(projectFilter.getTenantSid(), projectFilter.getFilterType(), projectFilter.getProjectType());
        // Replaces the first document that matches the key, or inserts one when none matches, and
        // because of returnNew gives back the stored state rather than the old one.
        return mongoTemplate.findAndReplace(query, projectFilter, FindAndReplaceOptions.options().upsert().returnNew());
    }

    @Override
    public List<ProjectFilter> listProjectFilter(String tenantSid, String filterType) {
        return mongoTemplate.find(Query.query(Criteria.where("tenantSid").is(tenantSid).and("filterType").is(filterType)), ProjectFilter.class);
    }

    @Override
    public List<ProjectFilter> deleteProjectFilter(String tenantSid, String filterType, String projectType) {
        // Removes every match, not just one, and returns the removed documents; an empty list
        // means nothing matched.
        return mongoTemplate.findAllAndRemove(key(tenantSid, filterType, projectType), ProjectFilter.class);
    }

    private static Query key(String tenantSid, String filterType, String projectType) {
        return Query.query(Criteria.where("tenantSid").is(tenantSid).and("filterType").is(filterType).and("projectType").is(projectType));
    }
}
