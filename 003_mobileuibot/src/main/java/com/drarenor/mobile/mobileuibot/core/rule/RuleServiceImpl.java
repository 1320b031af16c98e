/*
 * Spring service that reads and writes rules in MongoDB through MongoTemplate. Finders match one
 * field by exact value, or path together with page id, and return an empty list when nothing
 * matches. Inserts add new documents, one at a time or in batches. Update saves the whole rule,
 * replacing the stored rule that has the same id.
 */
package com.drarenor.mobile.mobileuibot.core.rule;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.stereotype.Service;

/**
 * rule相关操作, MongoDB 主库 mobileUiBotRule.
 */
@Service("ruleService")
public class RuleServiceImpl implements RuleService {

    private static final Logger log = LoggerFactory.getLogger(RuleServiceImpl.class);

    @Autowired
    private MongoTemplate mongoTemplate;

    @Override
    public List<Rule> findByRulePath(String rulePath) {
        return mongoTemplate.find(Query.query(Criteria.where("path").is(rulePath)), Rule.class);
    }

    @Override
    public List<Rule> findByRulePathAndPageId(String rulePath, String pageId) {
        // Both conditions must hold, so a rule with the same path on another page is left out.
        return mongoTemplate.find(Query.query(Criteria.where("path").is(rulePath).and("pageId").is(pageId)), Rule.class);
    }

    @Override
    public List<Rule> findByRuleCategory(String ruleCategory) {
        return mongoTemplate.find(Query.query(Criteria.where("category").is(ruleCategory)), Rule.class);
    }

    @Override
    public List<Rule> findByRuleTenantId(String ruleTenantId) {
        return mongoTemplate.find(Query.query(Criteria.where("tenantId").is(ruleTenantId)), Rule.class);
    }

    @Override
    public void insertRuleList(List<Rule> rules) {
        // Fails on an id that already exists instead of overwriting that document.
        mongoTemplate.insertAll(rules);
    }

    @Override
    public void insertRule(Rule rule) {
        mongoTemplate.insert(rule);
        // Logged only after the insert returns, because a failed insert throws first.
        log.info("rule {} inserted for tenant {}", rule.getId(), rule.getTenantId());
    }

    @Override
    public void updateRule(Rule sourceRule) {
        // save replaces the document that has this rule's id, or inserts it when no such id
        // exists, so stored fields missing from the given rule are lost.
        mongoTemplate.save(sourceRule);
    }
}
