/*
 * Spring service bean named pageSkeletonService that reads all page skeleton configurations from
 * MongoDB through an injected MongoTemplate.
 */
package com.drarenor.mobile.mobileuibot.core.pageskeleton;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

@Service("pageSkeletonService")
public class PageSkeletonServiceImpl implements PageSkeletonService {

    private static final Logger logger = LoggerFactory.getLogger(PageSkeletonServiceImpl.class);

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<PageSkeleton> getAllSkeletonConfig() {
        // An empty Query has no criteria, so find returns every document mapped to PageSkeleton,
        // or an empty list when the collection has none.
        Query query = new Query();
        return mongoTemplate.find(query, PageSkeleton.class);
    }
}
