/*
 * Caches one cola key fetched from TranslateService in a Caffeine loading cache under a fixed key.
 * getColaKey loads the key on first use and refreshes it on access once it is 60 days old.
 * putValue lets a caller overwrite the cached key directly. Read failures return an empty string,
 * and write failures are only logged.
 */
package com.drarenor.mobile.mobileuibot.cache;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.locale.service.TranslateService;
import com.github.benmanes.caffeine.cache.CacheLoader;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.github.benmanes.caffeine.cache.RemovalCause;

import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 本地缓存 colaKey信息 (caffeine)
 *
 */
@Component
public class LuckyColaCache {
    private static final Logger log = LoggerFactory.getLogger(LuckyColaCache.class);

    private static final String LUCKYCOLA_COLAKEY = "LuckyCola_ColaKey";

    @Autowired
    private TranslateService translateService;

    /**
     * Eight slots for one real key; an entry written more than 60 days ago is reloaded in the
     * background on its next read.
     */
    private LoadingCache<String, String> colaKeyCache = Caffeine.newBuilder().recordStats().initialCapacity(8)
        .maximumSize(8).refreshAfterWrite(60, TimeUnit.DAYS)
        .removalListener((key, value, cause) -> logRemoval((String)key, (String)value, cause))
        .build(new CacheLoader<String, String>() {
            @Override
            public String load(@NonNull String key) throws Exception {
                // The requested key is ignored, so any key loads the same value.
                return translateService.getColaKey();
            }

            @Override
            public String reload(@NonNull String key, @NonNull String oldValue) throws Exception {
                log.debug("luckyCola reload cache activated...key is {}, oldValue is {}", key,
                    JsonUtil.javaObjectToJsonString(oldValue));
                return load(key);
            }
        });

    public String getColaKey() {
        return getValue(LUCKYCOLA_COLAKEY);
    }

    /**
     * A failed load is logged and returned as "", never thrown.
     */
    public String getValue(String key) {
        try {
            return colaKeyCache.get(key);
        } catch (Exception e) {
            log.error("LuckyColaCache[getValue] occurred error ", e);

            return "";
        }
    }

    /**
     * Replaces the cached key and restarts its 60-day refresh window. A null value, which Caffeine
     * rejects, is caught and logged.
     */
    public void putValue(String value) {
        try {
            colaKeyCache.put(LUCKYCOLA_COLAKEY, value);
        } catch (Exception e) {
            log.error("LuckyColaCache[putValue] occurred error ", e);
        }
    }

    private static void logRemoval(String key, String value, RemovalCause cause) {
        log.debug("LuckyColaCache[cahceBuilder] key {} msg {} ", key, cause);
    }
}
