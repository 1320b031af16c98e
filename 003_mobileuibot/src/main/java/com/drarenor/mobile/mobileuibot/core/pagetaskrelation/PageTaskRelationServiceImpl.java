/*
 * Spring service that stores and queries page-task relations through MongoTemplate, one call per
 * method. Lookups match exact field values. Deletion removes every relation with a given category
 * code on a page, and batch insert writes a whole list in one call.
 */
package com.drarenor.mobile.mobileuibot.core.pagetaskrelation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * The page-task relations, in the collection of {@link PageTaskRelation} on the primary MongoDB database.
 */
@Service("pageTaskRelationService")
public class PageTaskRelationServiceImpl implements PageTaskRelationService {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<PageTaskRelation> listAthenaPageTaskRelations(String type) {
        // Returns all relations whose type equals the argument, or an empty list when none match.
        return mongoTemplate.find(Query.query(Criteria.where("type").is(type)), PageTaskRelation.class);
    }

    @Override
    public void deleteByCode(String categoryCode, String pageId) {
        // Removes every matching document, not just the first one.
        mongoTemplate.remove(Query.query(Criteria.where("categoryCode").is(categoryCode).and("pageId").is(pageId)),
                PageTaskRelation.class);
    }

    @Override
    public List<PageTaskRelation> selectByCode(String pageId, String category) {
        return mongoTemplate.find(Query.query(Criteria.where("pageId").is(pageId).and("category").is(category)),
                PageTaskRelation.class);
    }

    @Override
    public void batchInsert(List<PageTaskRelation> pageTaskRelations) {
        // insertAll fails on an id that already exists instead of overwriting that document.
        mongoTemplate.insertAll(pageTaskRelations);
    }
}
