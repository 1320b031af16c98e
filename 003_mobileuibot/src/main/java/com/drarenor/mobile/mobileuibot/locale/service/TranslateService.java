/*
 * Declares text conversion calls: Chinese to Traditional Chinese or English for a single string, a
 * key getter, and a request/response translation.
 */
package com.drarenor.mobile.mobileuibot.locale.service;

import com.drarenor.mobile.mobileuibot.locale.model.TranslateRequest;
import com.drarenor.mobile.mobileuibot.locale.model.TranslateResponse;

/**
 * 翻译服务接口
 */
public interface TranslateService {

    String zh2Hant(String value);
    String zh2EN(String value);

    /**
     * 获取colaKey
     */
    String getColaKey();

    /**
     * 获取翻译结果
     */
    TranslateResponse translate(TranslateRequest translateRequest);
}
