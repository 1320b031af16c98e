/*
 * Copies rule records from one tenant to another through the rule service. The rules come either
 * from a path lookup, specialised per tenant by Rule.customMadeRules, or from direct per-tenant
 * queries. Each target rule is then passed to updateRule, and afterwards each source rule is
 * inserted as a new record under the target tenant.
 */
package com.drarenor.mobile.mobileuibot.sysmanage;

import com.drarenor.mobile.mobileuibot.core.rule.Rule;
import com.drarenor.mobile.mobileuibot.core.rule.RuleService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mobile/v1/rule")
public class RuleController {
    private static final Logger log = LoggerFactory.getLogger(RuleController.class);
    @Autowired
    private RuleService ruleService;

    /**
     * Parameters are plain strings bound from request parameters, not from the body, and the
     * method returns nothing to the caller.
     */
    @RequestMapping(value = "/addRule", method = RequestMethod.POST)
    public void copyRuleByTargetTenantId(String sourceTenantId, String targetTenantId,
                                         String pathSchema) {
        List<Rule> sourceRuleList = new ArrayList<>();
        List<Rule> targetRuleList = new ArrayList<>();
        // A null or empty pathSchema falls through to the tenant-id queries; otherwise one path
        // lookup feeds both tenant lists.
        if (null != pathSchema && !pathSchema.isEmpty()) {
            List<Rule> mobileRuleList = this.ruleService.findByRulePath(pathSchema);
            sourceRuleList = Rule.customMadeRules(sourceTenantId, mobileRuleList);
            targetRuleList = Rule.customMadeRules(targetTenantId, mobileRuleList);
        } else {
            sourceRuleList = this.ruleService.findByRuleTenantId(sourceTenantId);
            targetRuleList = this.ruleService.findByRuleTenantId(targetTenantId);
        }
        // Runs before the inserts, so the update step sees the target rules as they were fetched,
        // not the copies.
        for (Rule rule : targetRuleList)
            this.ruleService.updateRule(rule);

        List<Rule> newRuleList = new ArrayList<>();
        for (Rule rule : sourceRuleList) {
            // Clearing the id makes insertRule treat each rule as a new record rather than the
            // source tenant's existing one.
            rule.setId(null);
            rule.setTenantId(targetTenantId);
            this.ruleService.insertRule(rule);
            newRuleList.add(rule);
        }
    }

}
