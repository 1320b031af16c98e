/*
 * Fetches an activity's rules from the knowledge-map proxy and converts each one into a UiBotRule.
 * One request body carries the activity code, locale, user token and tenant id, and the method
 * returns an empty list instead of null when nothing comes back.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.pcservice;

import com.drarenor.mobile.mobileuibot.common.json.JsonUtil;
import com.drarenor.mobile.mobileuibot.proxy.DrarenorAthenaApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.response.KnowledgeMapsRuleQueryResult;
import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.service.DrarenorKnowledgeMapsProxyService;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.rule.UiBotRule;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 活动的规则：从知识图谱（KM）按活动编号查规则，转为 UiBot 规则。
 */
@Service
public class PcRuleService {

    @Autowired
    private DrarenorKnowledgeMapsProxyService drarenorKnowledgeMapsProxyService;

    public List<UiBotRule> buildRuleOfKm(String tmActivityId, String locale, String iamUserToken, String tenantId) {
        // All four values go into the request body under these keys, which the proxy call reads.
        DrarenorAthenaApiRequest request = DrarenorAthenaApiRequest.builder()
                .bodyPayloadMap("activityCode", tmActivityId)
                .bodyPayloadMap("locale", locale)
                .bodyPayloadMap("token", iamUserToken)
                .bodyPayloadMap("tenantId", tenantId)
                .build();
        KnowledgeMapsRuleQueryResult result = drarenorKnowledgeMapsProxyService.getRuleQueryResult(request);
        // A null result and a null rule list both give a new empty list, so callers need no null
        // check.
        if (result == null || result.getRules() == null) {
            return new ArrayList<>();
        }
        // Each rule is mapped through JSON to UiBotRule; rules that map to null are dropped and
        // the rest keep their order.
        return result.getRules().stream().map(rule -> JsonUtil.objectToJavaObject(rule, UiBotRule.class))
                .filter(Objects::nonNull).collect(Collectors.toList());
    }
}
