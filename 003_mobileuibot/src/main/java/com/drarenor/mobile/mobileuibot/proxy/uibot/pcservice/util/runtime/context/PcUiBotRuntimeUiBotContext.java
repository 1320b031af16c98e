package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice.util.runtime.context;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * The values one thread keeps while it builds a PC UI bot page (PcUiBotRuntimes holds one per thread).
 */
public class PcUiBotRuntimeUiBotContext implements PcUiBotContext {

    private final Map<String, Object> values = new HashMap<>();

    @Override
    public void put(String key, Object object) {
        values.put(key, object);
    }

    @Override
    public <T> Optional<T> get(String key, Class<T> clzz) {
        Object value = values.get(key);
        return clzz.isInstance(value) ? Optional.of(clzz.cast(value)) : Optional.empty();
    }

    /**
     * The value of key, computed by supplier and kept when there is none yet.
     */
    @Override
    public <T> T get(String key, Class<T> clzz, Function<String, T> supplier) {
        Optional<T> value = get(key, clzz);
        if (value.isPresent()) {
            return value.get();
        }
        T computed = supplier.apply(key);
        values.put(key, computed);
        return computed;
    }

    @Override
    public void remove(String key) {
        values.remove(key);
    }
}
