/*
 * Serializable query object holding eight String fields used to locate an action service. Lombok
 * generates accessors, equals/hashCode and toString, plus a no-argument constructor and an
 * all-arguments constructor whose parameters follow the field declaration order.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * actionService查询对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PcUiBotActionServiceId implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes data written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5525341303123192332L;

    /**
     * 接口token
     */
    private String proxyToken;

    /**
     * 租户id
     */
    private String tenant_id;

    /**
     * 命名空间
     */
    private String prod;

    /**
     * 流程id
     */
    private String uid;

    /**
     * 数据中心
     */
    private String hostAcct;

    /**
     * 任务code
     */
    private String name;

    /**
     * 请求域名
     */
    private String serviceUri;

    /**
     * 服务提供商执行入口
     */
    private String relativeUrl;
}
