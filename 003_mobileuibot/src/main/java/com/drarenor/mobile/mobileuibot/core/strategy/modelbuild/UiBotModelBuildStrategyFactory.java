/*
 * Spring component that hands out a UiBotModelBuildStrategy by bean name.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("uiBotModelBuildStrategyFactory")
public class UiBotModelBuildStrategyFactory {
    /**
     * Spring fills this with every UiBotModelBuildStrategy bean keyed by bean name, so get returns
     * null for an unknown name.
     */
    @Autowired
    private Map<String, UiBotModelBuildStrategy> strategyMap;

    public UiBotModelBuildStrategy get(String beanName){
        return strategyMap.get(beanName);
    }
}
