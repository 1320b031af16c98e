package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResultSet;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

/**
 * Base of the builders that turn a designer (DSL) page definition and its query results into a model:
 * the query results become the page data, the execute context is carried over.
 */
public abstract class DslPageBuilderBase<T extends PcUiBotPageDefine> implements PageBuilder<T> {

    public UiBotModel createPage(PcUiBotExecuteContext context, QueryResultSet queryResultSet, T definition, ApiRequest request) {
        UiBotModel model = UiBotModel.emptyUiBotModel();
        if (queryResultSet != null) {
            model.getPageData().putAll(queryResultSet.getPageData());
            if (definition != null) {
                definition.resetUseHasNext(queryResultSet);
            }
        }
        if (context != null) {
            UiBotExecuteContext executeContext = JsonUtil.objectToJavaObject(context, UiBotExecuteContext.class);
            if (executeContext != null) {
                model.setExecuteContext(executeContext);
            }
        }
        if (definition != null) {
            model.setPageTitle(definition.getTitle());
        }
        return model;
    }
}
