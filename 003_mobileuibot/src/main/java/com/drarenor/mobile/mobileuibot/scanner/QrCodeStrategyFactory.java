/*
 * Looks up a QrCodeDoIt strategy by its Spring bean name.
 */
package com.drarenor.mobile.mobileuibot.scanner;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 二维码处理策略工厂，按bean名称取得对应策略
 */
@Component("qrCodeStrategyFactory")
public class QrCodeStrategyFactory {

    @Autowired
    Map<String, QrCodeDoIt> qrCodeDoItMap;

    public QrCodeDoIt get(String name) {
        // Returns null when no injected bean has this name, so callers must check the result
        // before calling doIt.
        return qrCodeDoItMap.get(name);
    }
}
