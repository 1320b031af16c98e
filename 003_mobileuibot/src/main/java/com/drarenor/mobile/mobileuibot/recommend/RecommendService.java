package com.drarenor.mobile.mobileuibot.recommend;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppFunctionTouchable;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance.AppEntrance;

import java.util.List;

/**
 * 推荐服务接口
 */
public interface RecommendService {

    /**
     * 常用应用展示个数
     */
    int COMMON_APP_NUM = 4;
    
    /**
     * 获取推荐应用列表(包含常用)
     *
     * @param req 请求参数
     * @return 应用列表
     */
    List<AppFunctionTouchable> getRecommendAppList(ApiRequest req);
    
    /**
     * 获取已解锁应用列表
     *
     * @param userId 用户ID
     * @param appId appId
     * @param locale 语言包
     * @return 所有应用
     */
    List<AppEntrance> getAllAppEntrance(String userId, String appId, String locale);
    
}
