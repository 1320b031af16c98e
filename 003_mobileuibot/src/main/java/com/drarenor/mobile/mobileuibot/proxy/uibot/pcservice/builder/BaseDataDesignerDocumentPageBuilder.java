package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.builder;

import com.drarenor.mobile.mobileuibot.designer.uibot.service.UiBotDesignerRenderService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotDoubleDocumentPageDefine;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.PcUiBotExecuteContext;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Builds designer (DSL) base-data document pages (double document: head and detail).
 */
public abstract class BaseDataDesignerDocumentPageBuilder extends DslPageBuilderBase<PcUiBotDoubleDocumentPageDefine> {

    @Autowired
    protected UiBotDesignerRenderService uiBotDesignerRenderService;

    /**
     * Gathers the submit actions the layout's components declare into the page define; a given
     * execute context (may be null) becomes the define's context.
     */
    public void BuildActions(PcUiBotDoubleDocumentPageDefine pageDefine, PcUiBotExecuteContext executeContext) {
        if (pageDefine == null) {
            return;
        }
        if (executeContext != null) {
            pageDefine.setExecuteContext(executeContext);
        }
        uiBotDesignerRenderService.buildCmptSubmitAction(pageDefine);
    }
}
