package com.drarenor.mobile.mobileuibot.config;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * The environment settings (mobile.env in application.yml): where this service and the services it
 * calls are, and its keys.
 */
@Data
@Component
@ConfigurationProperties(prefix = "mobile.env")
public class SysEnvConfig {

    /** Public URL of this service. */
    private String baseUrl;
    private String envType;
    /** Deployment area: CN or TW. */
    private String envDeployArea;
    private Boolean useMockData = false;
    private String appToken;
    private String aesKey;

    @Value("${mobile.jpush.type}")
    private String type;
    @Value("${mobile.jpush.app.key}")
    private String jpushAppKey;
    @Value("${mobile.jpush.master.secret}")
    private String jpushMasterSecret;
    @Value("${mobile.jpush.android.intent.component}")
    private String jpushAndroidIntentComponent;

    /** The gateway; the URLs of the services behind it are built from it (ApiConverUtils). */
    private String gatewayUrl;
    private String aamUrl;
    private String atdmUrl;
    private String atmcUrl;
    private String audcUrl;
    private String uibotUrl;
    private String imUrl;
    private String knowledgeMapsUrl;
    private String taskEngineUrl;
    private String tddUrl;
    private String ptmUrl;
    private String appmetadataUrl;
    private String importexportUrl;
    private String themeMapUrl;

    private String asaUrl;
    private String adtUrl;
    private String adeUrl;
    private String camUrl;
    private String dmcUrl;
    private String echoUrl;
    private String agileDataFileParsingUrl;
    private String agileDataQueryUrl;
    private String agileDataScrumbiUrl;
    private String aniaUrl;
    private String muiUrl;
    private String semcUrl;
    private String espUrl;
    private String iamUrl;
    private String experienceUrl;
    private String eocUrl;
    private String cacUrl;
    private String aimUrl;
    private String aiUrl;
    private String mdcUrl;
    private String emcUrl;
    private String bpmUrl;
    private String biUrl;
    private String mrsUrl;
    private String ocrUrl;
    private String searchUrl;
    private String digiwhaleUrl;
    /** The translation service (locale.service.TranslateService). */
    private String translateUrl;
}
