/*
 * A string-keyed store of objects with typed lookups, one overload taking a key-based fallback
 * function.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime.context;

import java.util.Optional;
import java.util.function.Function;

public interface PcUiBotContext {
    void put(String key, Object object);
    <T> Optional<T> get(String key, Class<T> clzz);
    <T> T get(String key, Class<T> clzz, Function<String, T> supplier);
    void remove(String key);
}
