/*
 * Spring component variant of AbstractTaskDetail whose column-skip hook returns false for every
 * ColumnTag. It has a public no-argument constructor and an autowired one that passes the
 * LocaleService to the base class.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskDetailItemDetail extends AbstractTaskDetail implements Serializable {

    private static final long serialVersionUID = -148059006808928226L;

    @Override
    protected Boolean skipCurrentColumn(ColumnTag columnTag) {
        return false;
    }

    public TaskDetailItemDetail() {
        super();
    }

    @Autowired
    public TaskDetailItemDetail(LocaleService localeService) {
        super(localeService);
    }
}
