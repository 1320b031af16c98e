/*
 * Builds layout pages on top of the DSL page builder base. createDynamicLayout is a thin adapter
 * that forwards to the inherited createPage.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.QueryResultSet;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

public class LayoutPageBuilderBase extends DslPageBuilderBase<PcUiBotPageDefine> {

    public LayoutPageBuilderBase() {
    }

    /**
     * Subclasses override this key; the two shown also differ in case, so the exact spelling
     * matters.
     */
    @Override
    public String supportKey() {
        return "LayoutPageBuilderBase";
    }



    /**
     * Reorders its arguments for the inherited createPage, which takes the query result set before
     * the page definition.
     */
    public UiBotModel createDynamicLayout(PcUiBotExecuteContext context, PcUiBotDoubleDocumentPageDefine targetDefinition, QueryResultSet queryResultSet, ApiRequest request) {
        return super.createPage(context, queryResultSet, targetDefinition, request);
    }

}
