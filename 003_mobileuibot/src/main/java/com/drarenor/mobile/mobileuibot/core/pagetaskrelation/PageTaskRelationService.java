package com.drarenor.mobile.mobileuibot.core.pagetaskrelation;

import java.util.List;

/**
 * 页面对应的任务关联Service.
 */
public interface PageTaskRelationService {

    /**
     * 获取所有页面对应的任务关联集合.
     *
     * @param type 类型
     * @return 页面对应的任务关联集合
     */
    List<PageTaskRelation> listAthenaPageTaskRelations(String type);

    /**
     * 根据 page_id 删除 page_task_relations 记录.
     *
     * @param categoryCode 代表唯一性功能点
     * @param pageId       页面ID
     */
    void deleteByCode(String categoryCode, String pageId);

    /**
     * 根据 pageId 查询 page_task_relations 数据.
     *
     * @param pageId   页面ID
     * @param category 页面关联类型
     * @return page_task_relations 数据
     */
    List<PageTaskRelation> selectByCode(String pageId, String category);

    /**
     * 批量插入页面任务关联pageTaskRelations.
     *
     * @param pageTaskRelations 页面任务关联集合
     */
    void batchInsert(List<PageTaskRelation> pageTaskRelations);

}
