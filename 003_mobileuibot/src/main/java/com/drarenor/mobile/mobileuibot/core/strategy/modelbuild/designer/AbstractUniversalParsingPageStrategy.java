/*
 * Template method that turns an API request into a UiBotModel for a designer-parsed page.
 * buildModel first assembles an execute context from the request's raw data, filling in
 * tmActivityId, locale and tenant from the request when they are absent. It then attaches the
 * request, the context and an empty model to the entity. Next it calls the subclass steps in a
 * fixed order (raw data, layout, layout data, rules) and finally hooks, which receive a
 * ComponentContext built from the request. Subclasses share state through the entity, and the
 * result is the entity's model with its hooks, title and page data set.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.core.component.ComponentContext;
import com.drarenor.mobile.mobileuibot.core.pagesetting.PageSetting;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.UiBotModelBuildStrategy;
import com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.designer.entity.AbstractEntity;
import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.layout.UiBotPageLayout;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.PcRuleService;
import org.springframework.beans.factory.annotation.Autowired;

import java.io.IOException;
import java.util.Map;

/**
 * 通用解析页面的模板：整理请求与执行上下文，再依次处理原始数据、页面布局、布局数据、规则、钩子，组成页面模型。
 */
public abstract class AbstractUniversalParsingPageStrategy<T extends AbstractEntity> implements UiBotModelBuildStrategy {

    @Autowired
    protected UiBotDesignerRenderService uiBotDesignerRenderService;

    @Autowired
    protected PcRuleService pcRuleService;

    public UiBotModel buildModel(T absEntity, PageSetting pageSetting, ApiRequest apiRequest) throws IOException {
        // executeContext arrives as an entry of the raw data and is converted to the typed
        // context; when conversion yields null, a fresh context is used so the fallbacks below
        // always have an object to fill.
        PcUiBotExecuteContext executeContext = JsonUtil.objectToJavaObject(apiRequest.getRawData().get("executeContext"), PcUiBotExecuteContext.class);
        if (executeContext == null) {
            executeContext = new PcUiBotExecuteContext();
        }
        // Values already inside executeContext win; the request's top-level tmActivityId, locale
        // and tenant only fill the gaps.
        if (executeContext.getTmActivityId() == null) {
            executeContext.setTmActivityId(apiRequest.getRawData().getString("tmActivityId"));
        }
        if (executeContext.getLocale() == null) {
            executeContext.setLocale(apiRequest.getLocale());
        }
        if (executeContext.getTenantId() == null) {
            executeContext.setTenantId(apiRequest.getTenantId());
        }
        // The abstract steps read and write through the entity, so request, context and the empty
        // model must be set before any of them runs.
        absEntity.setApiRequest(apiRequest).setExecuteContext(executeContext).setUiBotModel(UiBotModel.emptyUiBotModel());

        // The steps run in this fixed order, and each may depend on what earlier steps left on the
        // entity.
        handleRawDataData(absEntity);
        UiBotPageLayout pageLayout = bulidPageLayout(absEntity);
        Map<String, Map<String, Object>> pageLayoutData = handlePageLayoutData(absEntity);
        buildRule(absEntity);

        // The component context is built after the layout data exists, so it carries
        // pageLayoutData as the page layout info the hooks step sees.
        ComponentContext cmptContext = new ComponentContext();
        cmptContext.setIamUserToken(apiRequest.getIamUserToken())
                .setLocale(apiRequest.getLocale())
                .setTenantId(apiRequest.getTenantId())
                .setPageId(apiRequest.getPageId())
                .setRawData(apiRequest.getRawData())
                .setExecuteContext(executeContext)
                .setPageDefine(getPageDefine(absEntity))
                .setPageLayoutInfo(pageLayoutData);

        // The model is read back from the entity because the steps above may have filled or
        // replaced it.
        UiBotModel uiBotModel = absEntity.getUiBotModel();
        uiBotModel.setHooks(buildHooks(absEntity, pageLayout, cmptContext));
        // getPageDefine is called a second time here; a null page define leaves the title unset.
        PcUiBotPageDefine pageDefine = getPageDefine(absEntity);
        if (pageDefine != null) {
            uiBotModel.setPageTitle(pageDefine.getTitle());
        }
        // Page data holds the layout data under its outer keys; null layout data gives empty page
        // data rather than null.
        UiBotPageData pageData = new UiBotPageData();
        if (pageLayoutData != null) {
            pageData.putAll(pageLayoutData);
        }
        uiBotModel.setPageData(pageData);
        return uiBotModel;
    }

    protected abstract void handleRawDataData(T absEntity);

    protected abstract UiBotPageLayout bulidPageLayout(T absEntity);

    protected abstract Map<String, Map<String, Object>> handlePageLayoutData(T absEntity);

    protected abstract void buildRule(T absEntity);

    protected abstract Map<String, Object> buildHooks(T absEntity, UiBotPageLayout pageLayout, ComponentContext cmptContext);

    protected abstract PcUiBotPageDefine getPageDefine(T absEntity);
}
