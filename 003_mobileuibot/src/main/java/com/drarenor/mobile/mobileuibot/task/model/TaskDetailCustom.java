/*
 * Task detail variant that never skips a column and can be built in two ways. Spring injects a
 * LocaleService through the public constructor, while createEmpty goes through the private
 * no-argument constructor, which passes no LocaleService to the base class.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.core.columntag.ColumnTag;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskDetailCustom extends AbstractTaskDetail implements Serializable {


    private static final long serialVersionUID = -1568726134084817254L;

    /**
     * 排除處理
     */
    @Override
    protected Boolean skipCurrentColumn(ColumnTag columnTag) {
        return false;
    }

    // region -建構子

    private TaskDetailCustom() {
        super();
    }

    @Autowired
    public TaskDetailCustom(LocaleService localeService) {
        super(localeService);
    }

    // endregion

    // region - 工廠

    public static TaskDetailCustom createEmpty() {
        // Each call returns a new instance built outside the Spring container.
        return new TaskDetailCustom();
    }

    // endregion

}
