/*
 * Builds gateway URLs for a fixed set of backend service keys and writes them into a
 * DrarenorApiUrlSetting. A static map ties each key to a path context, and buildGatewayUrl joins
 * the gateway URL read from AppContext, a shared prefix and that context. convert sets every
 * service URL this way, then appends extra REST paths to three of the fields. AppContext's API URL
 * setting must be in place before convert runs, as BaseConfig arranges at startup.
 */
package com.drarenor.mobile.mobileuibot.common.utils;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.proxy.model.DrarenorApiUrlSetting;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：
 * 将微服务label名称转换为具体的调用URL地址
 *
 */
public class ApiConverUtils {

    private static final String API_PREFIX = "/idrive-apis";

    /**
     * Maps each service key to its context path, and several keys share one, e.g. aam, atdm and
     * audc all map to /ib-base.
     */
    private static final Map<String, String> SERVER_MAP = new HashMap<>();

    private static final String AAM = "aam";
    private static final String ATDM = "atdm";
    private static final String ATMC = "atmc";
    private static final String AUDC = "audc";
    private static final String UIBOT = "uibot";
    private static final String IM = "im";
    private static final String KNOWLEDGEGRAPH = "knowledgegraph";
    private static final String TASKENGINE = "taskengine";
    private static final String TDD = "tdd";
    private static final String PTM = "ptm";
    private static final String APPMETADATA = "idrive-platform-appmetadata";
    private static final String IMPORTEXPORT = "idrive-business-importexport";

    static {

        //微服务的请求上下文
        SERVER_MAP.put(AAM, "/ib-base");
        SERVER_MAP.put(ATDM, "/ib-base");
        SERVER_MAP.put(ATMC, "/ib-taskmap");
        SERVER_MAP.put(AUDC, "/ib-base");
        SERVER_MAP.put(UIBOT, "/ib-uirender");
        SERVER_MAP.put(IM, "/ip-im");
        SERVER_MAP.put(KNOWLEDGEGRAPH, "/ib-knowledgegraph");
        SERVER_MAP.put(TASKENGINE, "/ip-taskengine");
        SERVER_MAP.put(TDD, "/ib-deliverydesigner");
        SERVER_MAP.put(PTM, "/ib-taskmap");
        SERVER_MAP.put(APPMETADATA, "/ip-appmetadata");
        SERVER_MAP.put(IMPORTEXPORT, "/ib-importexport");

    }


    /**
     * 方案包服务地址
     *
     * @param urlSetting
     * @return
     */
    public static DrarenorApiUrlSetting convert(DrarenorApiUrlSetting urlSetting) {
        // Each setter receives gateway plus prefix plus context for its key, and all of them must
        // run before the suffix appends below, which read these values back.
        urlSetting.setAamUrl(buildGatewayUrl(AAM));
        urlSetting.setAtdmUrl(buildGatewayUrl(ATDM));
        urlSetting.setAtmcUrl(buildGatewayUrl(ATMC));
        urlSetting.setAudcUrl(buildGatewayUrl(AUDC));
        urlSetting.setUibotUrl(buildGatewayUrl(UIBOT));
        urlSetting.setImUrl(buildGatewayUrl(IM));
        urlSetting.setKnowledgeMapsUrl(buildGatewayUrl(KNOWLEDGEGRAPH));
        urlSetting.setTaskEngineUrl(buildGatewayUrl(TASKENGINE));
        urlSetting.setTddUrl(buildGatewayUrl(TDD));
        urlSetting.setPtmUrl(buildGatewayUrl(PTM));
        urlSetting.setAppmetadataUrl(buildGatewayUrl(APPMETADATA));
        urlSetting.setImportexportUrl(buildGatewayUrl(IMPORTEXPORT));

        // With the base set above, knowledge maps ends in /ib-knowledgegraph/restful/service,
        // while theme map gets no base here and extends whatever value the setting already held.
        urlSetting.setKnowledgeMapsUrl(urlSetting.getKnowledgeMapsUrl()+"/restful/service");
        urlSetting.setThemeMapUrl(urlSetting.getThemeMapUrl()+"/restful/service");
        urlSetting.setTaskEngineUrl(urlSetting.getTaskEngineUrl()+"/restful/standard/taskengine");

        return urlSetting;
    }

  

    /**
     * 构建request需要的gateway请求host
     * @param serviceKey
     * @return
     */
    private static String buildGatewayUrl(String serviceKey){
        // For gateway value G and key uibot this gives G/idrive-apis/ib-uirender, and an unmapped
        // key appends the text null because HashMap.get returns null.
        return AppContext.getApiUrlSetting().getGatewayUrl() + API_PREFIX + SERVER_MAP.get(serviceKey);
    }
}
