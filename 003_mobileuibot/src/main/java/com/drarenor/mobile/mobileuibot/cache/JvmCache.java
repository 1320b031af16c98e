/*
 * Spring component that caches the Athena API switch from the environment configuration in a
 * Caffeine loading cache. getAthenaApiSwitch looks up a fixed key. The loader reads the switch
 * from the first configuration entry, and an entry older than five minutes is reloaded on its next
 * read, so a configuration change shows up after a delay. Lookup failures fall back to false.
 */
package com.drarenor.mobile.mobileuibot.cache;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.environment.EnvironmentConfig;
import com.drarenor.mobile.mobileuibot.environment.EnvironmentConfigService;
import com.github.benmanes.caffeine.cache.CacheLoader;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.github.benmanes.caffeine.cache.RemovalCause;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class JvmCache {

    private static final Logger log = LoggerFactory.getLogger(JvmCache.class);

    private static final String ATHENA_API_SWITCH = "athena_api_switch_config";

    @Autowired
    private EnvironmentConfigService environmentConfigService;

    /**
     * Holds at most eight keys. After five minutes, the next get still returns the old value while
     * a background reload replaces it.
     */
    private LoadingCache<String, Boolean> athenaApiSwitchCache = Caffeine.newBuilder()
            .recordStats()
            .initialCapacity(8)
            .maximumSize(8)
            .refreshAfterWrite(5, TimeUnit.MINUTES)
            .removalListener((key, value, cause) -> logRemoval((String) key, (Boolean) value, cause))
            .build(new CacheLoader<String, Boolean>() {
                @Override
                public Boolean load(@NonNull String key) throws Exception {
                    return generateValueByKey(key);
                }

                @Override
                public Boolean reload(@NonNull String key, @NonNull Boolean oldValue) throws Exception {
                    log.debug("reload cache activated...key is {}, oldValue is {}", key, JsonUtil.javaObjectToJsonString(oldValue));
                    return load(key);
                }
            });

    /**
     * Ignores the key, so every key yields the same switch value.
     */
    private Boolean generateValueByKey(String key) {

        Boolean athenaApiSwitch = Boolean.FALSE;

        // This call is outside the try block, so its exceptions reach the cache get and are turned
        // into false by getValue.
        List<EnvironmentConfig> environmentConfig = environmentConfigService.getEnvironmentConfig();

        try {

            // An empty list, a null link in the chain or any other exception leaves the default
            // FALSE. A null switch value makes the loader return null, which Caffeine does not
            // store, so get returns null.
            athenaApiSwitch = environmentConfig.get(0).getConfig().getServerConfig().getAthenaApiSwitch();

        } catch (Exception ex) {
            // do nothing
        }
        return athenaApiSwitch;
    }

    public Boolean getAthenaApiSwitch() {
        return getValue(ATHENA_API_SWITCH);
    }

    /**
     * A load failure is logged and turned into false, so callers see "off" rather than an
     * exception.
     */
    public Boolean getValue(String key) {

        try {

            return athenaApiSwitchCache.get(key);

        } catch (Exception e) {
            log.error("JvmCache[getValue] occurred error ", e);

            return false;
        }
    }

    /**
     * Only the key and the removal cause are logged; the value is passed in but not written.
     */
    private static void logRemoval(String key, Boolean value, RemovalCause cause) {

        log.debug("JvmCache[cahceBuilder] key {} msg {} ", key, cause);
    }
}
