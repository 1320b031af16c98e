/*
 * Keeps one PcUiBotContext per thread in a ThreadLocal. getContext creates a
 * PcUiBotRuntimeUiBotContext on that thread's first call, and clear drops it so the thread's next
 * call starts with a new one.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime;

import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime.context.PcUiBotContext;
import com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime.context.PcUiBotRuntimeUiBotContext;

public class PcUiBotRuntimes {
    private static PcUiBotContext initialize() {
        LOCAL.set(new PcUiBotRuntimeUiBotContext());
        return LOCAL.get();
    }

    public static PcUiBotContext getContext() {
        PcUiBotContext cux = LOCAL.get();
        if (cux == null) {
            return initialize();
        } else {
            return cux;
        }
    }

    public static void clear() {
        LOCAL.remove();
    }

    /**
     * Static fields are set when the class initializes, before any method runs, so declaring it
     * last is fine.
     */
    private static final ThreadLocal<PcUiBotContext> LOCAL = new ThreadLocal<>();
}
