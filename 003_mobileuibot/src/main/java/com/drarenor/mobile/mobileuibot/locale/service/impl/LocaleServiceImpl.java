/*
 * Keeps every language_source row in a map keyed by source key. cacheAllLanguageSourceList refills
 * the map, and addOrUpdateLanguageSource writes the row first and then refreshes only that key.
 * Reads never touch the database. The one-argument getLanguageValue takes the locale from the
 * current request's AppRequestContext, so it needs that context to be set.
 */
package com.drarenor.mobile.mobileuibot.locale.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.locale.service.LocaleService;
import com.drarenor.mobile.mobileuibot.mapper.db1.LanguageSourceMapper;
import com.drarenor.mobile.mobileuibot.model.db1.LanguageSource;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * The texts of the app in zh_CN, zh_TW and en_US, from the db1 table language_source, cached at start.
 * A key without a text in the asked locale is answered with the key itself.
 */
@Service("localeService")
public class LocaleServiceImpl implements LocaleService {

    private static final Logger log = LoggerFactory.getLogger(LocaleServiceImpl.class);

    /**
     * A concurrent map, so request threads can read while a reload or an update writes.
     */
    private final Map<String, LanguageSource> languageSourceCache = new ConcurrentHashMap<>();

    @Autowired
    private LanguageSourceMapper languageSourceMapper;

    @Override
    public void cacheAllLanguageSourceList() {
        // A null wrapper selects every row with no condition.
        List<LanguageSource> list = languageSourceMapper.selectList(null);
        // Clearing before refilling drops keys deleted from the table. While the refill runs,
        // readers get the bare key back.
        languageSourceCache.clear();
        // When two rows share a source key, the later one in the list wins.
        list.forEach(languageSource -> languageSourceCache.put(languageSource.getSourceKey(), languageSource));
        log.info("{} language sources cached", languageSourceCache.size());
    }

    @Override
    public String getLanguageValue(String key) {
        return getLanguageValue(AppRequestContext.getContextEntity().getLocale(), key);
    }

    @Override
    public String getLanguageValue(String locale, String key) {
        if (key == null) {
            return null;
        }
        LanguageSource languageSource = languageSourceCache.get(key);
        if (languageSource == null) {
            return key;
        }
        String value;
        // The locale string is compared with "zh_TW" and "en_US". Any other value falls to the
        // zh_CN column, including null, "zh_CN" and "en".
        if (Locale.TRADITIONAL_CHINESE.toString().equals(locale)) {
            value = languageSource.getZhTw();
        } else if (Locale.US.toString().equals(locale)) {
            value = languageSource.getEnUs();
        } else {
            value = languageSource.getZhCn();
        }
        // A null or empty column also falls back to the key. For example, a key with only zh_CN
        // filled gives the key itself for "en_US".
        return StringUtils.hasLength(value) ? value : key;
    }

    @Override
    public Boolean addOrUpdateLanguageSource(LanguageSource languageSource) {
        // With false, selectOne returns the first match instead of throwing when several rows
        // share the key.
        LanguageSource existing = languageSourceMapper.selectOne(new LambdaQueryWrapper<LanguageSource>()
                .eq(LanguageSource::getSourceKey, languageSource.getSourceKey()), false);
        int rows;
        if (existing == null) {
            rows = languageSourceMapper.insert(languageSource);
        } else {
            // Takes the stored id so updateById rewrites the existing row.
            languageSource.setId(existing.getId());
            rows = languageSourceMapper.updateById(languageSource);
        }
        if (rows > 0) {
            // Re-reads the written row by its id, so the cache holds the row as stored and not the
            // caller's object.
            languageSourceCache.put(languageSource.getSourceKey(), languageSourceMapper.selectById(languageSource.getId()));
        }
        return rows > 0;
    }
}
