/*
 * Holds the parsed intermediate form of a data page: layout entries, several page data sets,
 * rules, style and an execution context, plus page count, tip and error message fields.
 * AgileDataDslParser builds it from JSON. With chained accessors, each setter returns this, so
 * calls can be chained.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata;

import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotExecuteContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotPageData;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotStyle;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * Agile data intermediate dsl
 */
@Data
@Accessors(chain = true)
public class AgileDataIntermediateDsl implements Serializable {

    private static final long serialVersionUID = 2768386821007848314L;

    private List<AgileDataIntermediateLayout> layout;
    private UiBotPageData pageData;
    private UiBotPageData pageDataIndex;
    private UiBotPageData pageDataKeys;
    private List<UiBotRule> rules;
    private UiBotStyle style;
    private UiBotExecuteContext executeContext;

    private Integer pageCountSize;
    private String dataTipMessage;

    private UiBotPageData rawUiBotPageData;

    private String errorMessage;


    /**
     * True when either layout or executeContext is null; an empty layout list still counts as
     * non-empty, and every other field is ignored.
     */
    public boolean isEmpty() {
        return null == layout || null == executeContext;
    }


}
