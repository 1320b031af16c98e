package com.drarenor.mobile.mobileuibot.proxy.esp.config;

import com.drarenor.athena.esp.sdk.EspSdkConfig;
import com.drarenor.mobile.mobileuibot.common.context.AppContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets up the ESP SDK; GlobalConfig creates it (after baseConfig has put the URL settings into
 * AppContext) and calls init().
 */
public class DrarenorEspConfig {
    private static final Logger log = LoggerFactory.getLogger(DrarenorEspConfig.class);

    public void init() {
        String espUrl = AppContext.getApiUrlSetting().getEspUrl();
        EspSdkConfig.setEspUrl(espUrl);
        log.info("ESP SDK set up for {}", espUrl);
    }
}
