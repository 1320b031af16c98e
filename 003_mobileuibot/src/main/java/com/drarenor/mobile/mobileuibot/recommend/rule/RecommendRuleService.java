package com.drarenor.mobile.mobileuibot.recommend.rule;

import java.util.List;

/**
 * 推荐规则服务类
 */
public interface RecommendRuleService {

    /**
     * 通过类型分类查询推荐规则
     * @param type 类型
     * @return 推荐规则集合
     */
    List<RecommendRule> findRuleByCategory(String type);

    /**
     * 查询所有的付费商品推荐规则
     * @return 付费商品的推荐规则集合
     */
    List<RecommendRule> findRulePurchasedGoods();

    /**
     * 通过分类获取付费商品的推荐规则
     * @param category 分类
     * @return 付费商品的推荐规则集合
     */
    List<RecommendRule> findRulePurchasedGoodsByCategory(String category);

    /**
     * 通过多个分类查询推荐规则
     * @param categoryList 多个分类列表
     * @return 规则集合
     */
    List<RecommendRule> findRuleByCategoryList(List<String> categoryList);
}
