package com.drarenor.mobile.mobileuibot.core.rule;

import java.util.List;

/**
 * rule相关操作.
 */
public interface RuleService {

    /**
     * 通过rulePath获取相关的rule方案资料.
     *
     * @param rulePath rule方案名称
     * @return 相关的rules
     */
    List<Rule> findByRulePath(String rulePath);

    /**
     * 通过rulePath、pageId获取相关的rule方案资料.
     *
     * @param rulePath rule方案名称
     * @param pageId   页面id
     * @return 相关的rules
     */
    List<Rule> findByRulePathAndPageId(String rulePath, String pageId);

    /**
     * 通过ruleCategory查询rule集合.
     *
     * @param ruleCategory rule种类
     * @return 满足条件的rule集合.
     */
    List<Rule> findByRuleCategory(String ruleCategory);

    /**
     * 通过ruleTenantId查找rule集合.
     *
     * @param ruleTenantId ruleTenantId
     * @return 满足条件的rule集合
     */
    List<Rule> findByRuleTenantId(String ruleTenantId);

    /**
     * 插入rule集合.
     *
     * @param rules rule集合
     */
    void insertRuleList(List<Rule> rules);

    /**
     * 插入一条新的rule.
     *
     * @param rule rule对象
     */
    void insertRule(Rule rule);

    /**
     * 更新rule数据.
     *
     * @param sourceRule 被修改的rule对象
     */
    void updateRule(Rule sourceRule);
}
