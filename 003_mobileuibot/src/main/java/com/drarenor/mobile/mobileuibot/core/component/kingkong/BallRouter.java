/*
 * Picks the Action for a grid entry by looking up a ComponentAction bean under the given name and
 * handing the request and backend entry to it. Spring fills the map with the ComponentAction beans
 * keyed by bean name, so each action class's @Component value is its lookup key.
 */
package com.drarenor.mobile.mobileuibot.core.component.kingkong;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import com.drarenor.mobile.mobileuibot.core.component.kingkong.action.ComponentAction;
import com.drarenor.mobile.mobileuibot.proxy.semc.model.MobileBallResp;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BallRouter {

    @Autowired
    private Map<String, ComponentAction> componentActionMap;

    public Action getCompoentAction(String name, ApiRequest apiRequest, MobileBallResp mobileBallResp){
        // An unregistered name yields an empty Action instead of an error; for example "SCAN"
        // reaches ScanAction, while "FOO" gets new Action().
        if(componentActionMap.containsKey(name)){
            return componentActionMap.get(name).buildCompoentAction(apiRequest, mobileBallResp);
        }else{
            return new Action();
        }
    }
}
