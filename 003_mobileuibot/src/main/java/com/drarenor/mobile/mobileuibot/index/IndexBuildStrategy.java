package com.drarenor.mobile.mobileuibot.index;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

/**
 * 代办任务列表 Index 的預設頁面組建接口
 */
public interface IndexBuildStrategy {

    /**
     * Index 类型
     *
     * @return 应用角色 ID
     */
    String getIndexType();

    /**
     * 預設頁面組建
     *
     * @param apiRequest   UI Bot 请求
     * @param pageSetting  UI Bot 設定
     * @param isIndexBuild 是否为 Index Screen 组建请求
     */
    UiBotModel build(ApiRequest apiRequest, PageSetting pageSetting, Boolean isIndexBuild);
}
