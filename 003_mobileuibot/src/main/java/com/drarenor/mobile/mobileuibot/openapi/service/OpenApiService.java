/*
 * Declares two entry points: publishOrSwitch stores activity data from an AppPublishVO publish
 * request, and updataData reports a changed MobileDesignerConfig.
 */
package com.drarenor.mobile.mobileuibot.openapi.service;

import com.drarenor.mobile.mobileuibot.mongodb.designerconfig.MobileDesignerConfig;
import com.drarenor.mobile.mobileuibot.openapi.designer.request.AppPublishVO;

public interface OpenApiService {
    /**
     * mongo存储活动信息
     */
    void publishOrSwitch(AppPublishVO map);
    /**
     * 汇报设计器配置更新
     */
    void updataData(MobileDesignerConfig designerConfig);
}
