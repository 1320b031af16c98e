package com.drarenor.mobile.mobileuibot.common.context;

import com.drarenor.mobile.mobileuibot.common.utils.ApiConverUtils;
import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import com.drarenor.mobile.mobileuibot.proxy.model.DrarenorApiUrlSetting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeanUtils;

/**
 * What the whole application shares: the service URL settings and the default i18n tables.
 */
public final class AppContext {

    private static volatile DrarenorApiUrlSetting apiUrlSetting = new DrarenorApiUrlSetting();

    private static final Map<String, Map<String, String>> DEFAULT_I18N_RESOURCE_MAP = new ConcurrentHashMap<>();

    private AppContext() {
    }

    /**
     * Takes the settings, then builds the URLs of the services behind the gateway.
     */
    public static void setApiUrlSetting(SysEnvConfig sysEnvConfig) {
        DrarenorApiUrlSetting setting = new DrarenorApiUrlSetting();
        BeanUtils.copyProperties(sysEnvConfig, setting);
        apiUrlSetting = setting;
        ApiConverUtils.convert(setting);
    }

    public static DrarenorApiUrlSetting getApiUrlSetting() {
        return apiUrlSetting;
    }

    public static String getBaseUrl() {
        return apiUrlSetting.getBaseUrl();
    }

    public static String getEnvType() {
        return apiUrlSetting.getEnvType();
    }

    public static String getEnvDeployArea() {
        return apiUrlSetting.getEnvDeployArea();
    }

    public static Boolean getUseMockData() {
        return apiUrlSetting.getUseMockData();
    }

    /**
     * Locale (zh_CN, zh_TW, en_US) to its table of texts.
     */
    public static Map<String, Map<String, String>> getDefaultI18nResourceMap() {
        return DEFAULT_I18N_RESOURCE_MAP;
    }
}
