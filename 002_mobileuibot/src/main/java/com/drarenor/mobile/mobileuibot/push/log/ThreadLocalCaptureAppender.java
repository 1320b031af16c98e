/*
 * Log4j appender that writes nothing itself: each event it gets is passed to LogCaptureContext,
 * which keeps it only for a thread with an active capture. The layout goes to the superclass, but
 * append never uses it.
 */
package com.drarenor.mobile.mobileuibot.push.log;

import java.io.Serializable;

import org.apache.logging.log4j.core.Filter;
import org.apache.logging.log4j.core.Layout;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;

public class ThreadLocalCaptureAppender extends AbstractAppender {

    /**
     * Protected, so instances are made from this package, by LogCaptureContext when it installs
     * capture.
     */
    protected ThreadLocalCaptureAppender(String name,
                                         Filter filter,
                                         Layout<? extends Serializable> layout,
                                         boolean ignoreExceptions) {
        super(name, filter, layout, ignoreExceptions);
    }

    @Override
    public void append(LogEvent event) {
        LogCaptureContext.appendEvent(event);
    }

    @Override
    public boolean requiresLocation() {
        // True makes log4j compute the caller location for each event, which fills in the source
        // used to build the logger field, at the cost of a stack walk per event.
        return true;
    }
}
