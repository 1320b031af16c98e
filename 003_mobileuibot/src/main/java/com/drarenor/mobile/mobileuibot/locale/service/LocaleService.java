package com.drarenor.mobile.mobileuibot.locale.service;

import com.drarenor.mobile.mobileuibot.model.db1.LanguageSource;

/**
 * i18n多语言支持服务接口
 */
public interface LocaleService {

    /**
     * 缓存所有多语言配置文件
     */
    void cacheAllLanguageSourceList();

    /**
     * 通过key获取配置文件的value
     *
     * @param key key
     * @return value
     */
    String getLanguageValue(String key);

    /**
     * 通过key和locale获取配置文件的指定value
     *
     * @param locale locale
     * @param key    key
     * @return value
     */
    String getLanguageValue(String locale, String key);

    /**
     * 新增或者更新key
     *
     * @return boolean 是否成功
     */
    Boolean addOrUpdateLanguageSource(LanguageSource languageSource);
}
