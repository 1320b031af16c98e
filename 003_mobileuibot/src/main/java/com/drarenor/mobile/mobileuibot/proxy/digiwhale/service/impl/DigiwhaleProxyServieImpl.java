/*
 * Reaches Digiwhale over HttpService to read person cards and app upgrade data and to push
 * messages. Reads build their URL with url() and their head with head(), which puts the current
 * request's IAM user token into the Authorization field. Path placeholders are passed with a
 * variables map keyed by placeholder name. Each call checks the HTTP status itself: reads return
 * the body on a 2xx status and null otherwise, while the push only logs a failed status.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.service.impl;

import com.drarenor.mobile.mobileuibot.common.context.AppContext;
import com.drarenor.mobile.mobileuibot.common.context.AppRequestContext;
import com.drarenor.mobile.mobileuibot.common.http.HttpService;
import com.drarenor.mobile.mobileuibot.common.http.model.AthenaBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleBasicHttpRequestHead;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.MPersonCard;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.service.DigiwhaleProxyServie;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Digiwhale: person cards, message push and app upgrade checks. Reads go with the Digiwhale head,
 * whose Authorization is the current request's user token.
 */
@Service("digiwhaleProxyServieImpl")
public class DigiwhaleProxyServieImpl implements DigiwhaleProxyServie {

    private static final Logger log = LoggerFactory.getLogger(DigiwhaleProxyServieImpl.class);

    /**
     * Placed between the configured Digiwhale base URL and each path by url().
     */
    private static final String API_PREFIX = "/api/digiwhale/v1";

    @Autowired
    private HttpService httpService;

    @Override
    public MPersonCard getPersonByUserId(String userId) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("userId", userId);
        ResponseEntity<MPersonCard> entity = httpService.doGet(url("/person/{userId}"), head(), variables, MPersonCard.class);
        // A non-2xx status yields null, so callers must handle a missing card.
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    @Override
    public void pushDrarenorMessage(String userId, Map<String, Object> content) {
        // The push uses a fresh AthenaBasicHttpRequestHead, not head(), and sends the content map
        // as a JSON string.
        ResponseEntity<Map<String, Object>> entity = httpService.doPost(url("/message/push?userId=" + userId), new AthenaBasicHttpRequestHead(),
                JsonUtil.javaObjectToJsonString(content), new ParameterizedTypeReference<Map<String, Object>>() {
                });
        // A failed push is only logged; the method returns normally, so callers are not told of
        // the failure.
        if (!entity.getStatusCode().is2xxSuccessful()) {
            log.error("pushDrarenorMessage to {} failed: {}", userId, entity.getStatusCode());
        }
    }

    @Override
    public String upgradeUpdate(String appName) {
        Map<String, Object> variables = new HashMap<>();
        variables.put("appName", appName);
        // The body comes back as a raw String, unparsed.
        ResponseEntity<String> entity = httpService.doGet(url("/app/upgrade?appName={appName}"), head(), variables, String.class);
        return entity.getStatusCode().is2xxSuccessful() ? entity.getBody() : null;
    }

    private static DigiwhaleBasicHttpRequestHead head() {
        // Outside a request there may be no context; the head is then built with a null
        // Authorization rather than failing.
        AppRequestContext.ContextEntity context = AppRequestContext.getContextEntity();
        return new DigiwhaleBasicHttpRequestHead(context == null ? null : context.getIamUserToken());
    }

    private static String url(String path) {
        return AppContext.getApiUrlSetting().getDigiwhaleUrl() + API_PREFIX + path;
    }
}
