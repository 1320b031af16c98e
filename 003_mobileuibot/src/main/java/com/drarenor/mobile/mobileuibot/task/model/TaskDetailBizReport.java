/*
 * Spring-managed task detail variant that keeps every column: it answers false from the base
 * class's column-skip hook and hands the injected LocaleService to the AbstractTaskDetail
 * constructor.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskDetailBizReport extends AbstractTaskDetail implements Serializable {

    private static final long serialVersionUID = 7564174937571352571L;

    /**
     * 排除處理
     */
    @Override
    protected Boolean skipCurrentColumn(ColumnTag columnTag) {
        // Answers false for every ColumnTag, including null, without reading it.
        return false;
    }

    // region -建構子

    @Autowired
    public TaskDetailBizReport(LocaleService localeService) {
        super(localeService);
    }

    // endregion
}
