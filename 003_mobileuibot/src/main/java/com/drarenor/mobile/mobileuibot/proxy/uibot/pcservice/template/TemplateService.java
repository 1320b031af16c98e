package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.template;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

import java.util.List;

/**
 * 模板定义
 *
 */
public interface TemplateService<T extends PcUiBotPageDefine> {

    /**
     * 该Bean支持的key
     *
     * @return
     */
    String supportKey();

    /**
     * 任务页面
     *
     * @param apiRequest
     * @param context
     * @param pageDefine 页面定义
     * @param pagePages
     * @return
     */
    UiBotModel createTaskPage(ApiRequest apiRequest, PcUiBotExecuteContext context, T pageDefine, List<T> pagePages);

    /**
     * 业务对象页面，包括功能配置台，结算单等页面
     * @param apiRequest
     * @param context
     * @param pageDefine
     * @param pagePages
     * @return
     */
    UiBotModel createPage(ApiRequest apiRequest, PcUiBotExecuteContext context, T pageDefine, List<T> pagePages);



}
