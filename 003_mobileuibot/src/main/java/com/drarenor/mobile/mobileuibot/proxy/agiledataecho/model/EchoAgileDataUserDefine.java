/*
 * Lombok @Data holder for user, tenant, scene and action ids, a selection list and two nullable
 * Boolean flags.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model;

import lombok.Data;

import java.util.List;

@Data
public class EchoAgileDataUserDefine {
    private String userId;
    private String tenantId;
    private String sceneCode;
    private String actionId;
    private List<Object> userSelectInfo;
    private Boolean probe;
    private Boolean memoryStatus;

}
