package com.drarenor.mobile.mobileuibot.mock.model;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Repository;
import org.springframework.util.StringUtils;

/**
 * The experience-mode data in the MongoDB collection mockData. The caller
 * (RequestContextInterceptor) passes the request's uri, pageId, dataId, locale and requestId in the
 * places the interface names mockId, userId, dataType, key and roleCode; the lookup follows the
 * caller and the fields of MockData. An empty value does not narrow the lookup; the role is chosen
 * later inside the document's body (MockData.getResponseBody), so it does not narrow it either.
 */
@Repository("mockDataRepository")
public class MockDataRepositoryImpl implements MockDataRepository {

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<MockData> getMockDataList(String mockId, String userId, String dataType) {
        return mongoTemplate.find(query(mockId, userId, dataType, null), MockData.class);
    }

    @Override
    public MockData getMockData(String mockId, String userId, String dataType, String key, String roleCode) {
        return mongoTemplate.findOne(query(mockId, userId, dataType, key), MockData.class);
    }

    private Query query(String uri, String pageId, String dataId, String locale) {
        Criteria criteria = Criteria.where("uri").is(uri);
        if (StringUtils.hasLength(pageId)) {
            criteria.and("pageId").is(pageId);
        }
        if (StringUtils.hasLength(dataId)) {
            criteria.and("dataId").is(dataId);
        }
        if (StringUtils.hasLength(locale)) {
            criteria.and("locale").is(locale);
        }
        return Query.query(criteria);
    }
}
