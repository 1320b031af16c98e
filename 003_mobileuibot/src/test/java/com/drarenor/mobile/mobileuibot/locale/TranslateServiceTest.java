/*
 * Calls TranslateService inside the started context and checks both its conversions and its
 * handling of the cached key. Before each test, the API URL setting is loaded into the static
 * AppContext from SysEnvConfig, as happens at startup. The second test plants a key in
 * LuckyColaCache that the remote side refuses, then expects the call to succeed and the cache to
 * hold a new key.
 */
package com.drarenor.mobile.mobileuibot.locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarenor.mobile.mobileuibot.cache.LuckyColaCache;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.locale.model.TranslateRequest;
import com.drarenor.mobile.mobileuibot.locale.model.TranslateResponse;
import com.drarenor.mobile.mobileuibot.locale.service.TranslateService;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * TranslateService through the translation client and the translation service's stand-in.
 */
@SpringBootTest
class TranslateServiceTest {

    @Autowired
    private TranslateService translateService;

    @Autowired
    private LuckyColaCache luckyColaCache;

    @Autowired
    private SysEnvConfig sysEnvConfig;

    @BeforeEach
    void urlSettings() {
        // as BaseConfig sets them at start
        AppContext.setApiUrlSetting(sysEnvConfig);
    }

    @Test
    void translatesIntoTheAskedTypesOnly() {
        TranslateRequest request = new TranslateRequest();
        request.setContent("我的待办任务已完成");
        // Only two of the conversion types are asked for.
        request.setConvertTypes(Arrays.asList("zh2Hant", "zh2En"));

        TranslateResponse response = translateService.translate(request);

        assertEquals("我的待辦任務已完成", response.getZh2Hant());
        assertEquals("my to-do task already done", response.getZh2En());
        // A type that was not asked for stays null in the response.
        assertNull(response.getZh2Hans());
        assertEquals("設備綁定", translateService.zh2Hant("设备绑定"));
        // Whitespace-only input comes back unchanged.
        assertEquals("  ", translateService.zh2EN("  "));
    }

    @Test
    void aRefusedKeyIsRenewedOnce() {
        // Overwrites the cached key so that the first remote call is refused.
        luckyColaCache.putValue("expired-key");

        assertEquals("password", translateService.zh2EN("密码"));
        // After the call, the cache holds a different key, which shows the key was replaced inside
        // zh2EN.
        assertNotEquals("expired-key", luckyColaCache.getColaKey());
    }
}
