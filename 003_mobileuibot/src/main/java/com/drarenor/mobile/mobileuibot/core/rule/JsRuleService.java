package com.drarenor.mobile.mobileuibot.core.rule;

import java.util.List;

/**
 * rule相关操作.
 */
public interface JsRuleService {

    /**
     * 通过tmActivityId获取相关的rule资料.
     *
     * @param tmActivityId 任务活动id
     * @return 相关的rules
     */
    List<JsRule> findByTmActivityId(String tmActivityId);

    /**
     * 通过pageId获取rules资料.
     *
     * @param pageId 页面id
     * @return 相关的rules
     */
    List<JsRule> findByPageId(String pageId);

}
