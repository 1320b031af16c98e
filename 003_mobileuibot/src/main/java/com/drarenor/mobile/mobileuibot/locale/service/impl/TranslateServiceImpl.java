/*
 * Sends Chinese text to translateClient. Every path goes through convert, which passes the
 * translation URL, the cached colaKey, the content and the list of convert types. convert gets
 * back a map keyed by those same type strings. zh2Hant and zh2EN ask for one type each and take
 * its entry. translate copies the three known keys into a TranslateResponse, so a type that was
 * not requested stays null.
 */
package com.drarenor.mobile.mobileuibot.locale.service.impl;

import com.drarenor.mobile.mobileuibot.cache.LuckyColaCache;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.locale.model.TranslateRequest;
import com.drarenor.mobile.mobileuibot.locale.model.TranslateResponse;
import com.drarenor.mobile.mobileuibot.locale.service.TranslateService;
import com.drarenor.service.ITranslateClientService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * Translation through the translation client (bean translateClient) at the translation service's URL
 * setting. The service's access key (colaKey) is kept in LuckyColaCache; a refused key is renewed
 * once and the call repeated.
 */
@Service("translateService")
public class TranslateServiceImpl implements TranslateService {
    private static final Logger log = LoggerFactory.getLogger(TranslateServiceImpl.class);

    /**
     * These values are both the convert types sent to the client and the keys read from its result
     * map.
     */
    public static final String ZH2HANT = "zh2Hant";
    public static final String ZH2HANS = "zh2Hans";
    public static final String ZH2EN = "zh2En";

    @Autowired
    private ITranslateClientService translateClient;

    /**
     * Lazy: LuckyColaCache itself needs this service.
     */
    @Lazy
    @Autowired
    private LuckyColaCache colaKeyCache;

    /**
     * Blank values come back as they are.
     */
    @Override
    public String zh2Hant(String value) {
        return StringUtils.isBlank(value) ? value : convert(value, Collections.singletonList(ZH2HANT)).get(ZH2HANT);
    }

    @Override
    public String zh2EN(String value) {
        return StringUtils.isBlank(value) ? value : convert(value, Collections.singletonList(ZH2EN)).get(ZH2EN);
    }

    @Override
    public String getColaKey() {
        // Fetches a new key from the service. convert calls it only to renew the cached key.
        return translateClient.getColaKey(url());
    }

    @Override
    public TranslateResponse translate(TranslateRequest translateRequest) {
        // Unlike zh2Hant, the content and types are passed on without a blank check.
        Map<String, String> result = convert(translateRequest.getContent(), translateRequest.getConvertTypes());
        TranslateResponse response = new TranslateResponse();
        response.setZh2Hant(result.get(ZH2HANT));
        response.setZh2Hans(result.get(ZH2HANS));
        response.setZh2En(result.get(ZH2EN));
        return response;
    }

    private Map<String, String> convert(String content, List<String> convertTypes) {
        // Only an IllegalStateException triggers renewal. Any other exception goes straight to the
        // caller.
        try {
            return translateClient.translate(url(), colaKeyCache.getColaKey(), content, convertTypes);
        } catch (IllegalStateException e) {
            log.warn("TranslateServiceImpl[convert] refused, renewing the colaKey: {}", e.getMessage());
            // Stores the new key first, because the retry reads it back from the cache. If the
            // retry also fails, its exception reaches the caller.
            colaKeyCache.putValue(getColaKey());
            return translateClient.translate(url(), colaKeyCache.getColaKey(), content, convertTypes);
        }
    }

    private String url() {
        // The URL is read on every call, so a changed setting applies to the next request.
        return AppContext.getApiUrlSetting().getTranslateUrl();
    }
}
