/*
 * Spring component that reuses AbstractTaskDetail with its injected LocaleService and answers
 * false to every column-skip check.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.itemdetail;

import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.task.model.AbstractTaskDetail;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ItemDetail extends AbstractTaskDetail {
    @Autowired
    public ItemDetail(final LocaleService localeService) {
        super(localeService);
    }

    /**
     * Returns false for any column tag, whatever its content.
     */
    @Override
    protected Boolean skipCurrentColumn(final ColumnTag columnTag) {
        return false;
    }
}
