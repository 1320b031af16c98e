/*
 * Holds per-request context in a TransmittableThreadLocal, so values set on one thread also reach
 * tasks run through TTL-aware executors. getContextEntity lazily creates an empty entity, which
 * callers then fill in through chained setters. remove clears it, so a reused pooled thread starts
 * the next request with a fresh entity instead of stale values.
 */
package com.drarenor.mobile.mobileuibot.common.context;

import com.alibaba.ttl.TransmittableThreadLocal;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Objects;

public final class AppRequestContext {

    /**
     * 请求参数 - 表示渲染版本号
     */
    public static final String REQUEST_HEADER_KEY_RENDERVERSION = "renderVersion";

    /**
     * 请求参数 - 模拟数据参数名称
     */
    public static final String REQUEST_CONTEXT_KEY_MODELTYPE = "modelType";

    /**
     * 请求参数值 - 返回模拟数据
     */
    public static final String REQUEST_CONTEXT_VALUE_SHOW = "show";

    /**
     * 请求参数值 -不返回模拟数据
     */
    public static final String REQUEST_CONTEXT_VALUE_MOCK = "mock";

    /**
     * 请求参数 角色code(经验模式)
     */
    public static final String REQUEST_CONTEXT_KEY_EXPERIENCE_MODE_ROLE = "roleId";



    /**
     * 请求参数值 (经验模式代号)- 专案经理
     */
    public static final String REQUEST_CONTEXT_VALUE_EXPERIENCE_MODE_ROLECODE_PROJECT_MANAGER = "PROJECT_MANAGER";

    public static final String REQUEST_CONTEXT_VALUE_EXPERIENCE_MODE_ROLECODE_PURCHASING_MANAGER = "PURCHASING_MANAGER";

    /**
     * 保存当前上下文的请求对象
     */
    private static final TransmittableThreadLocal<ContextEntity> REQUEST_CONTEXT = new TransmittableThreadLocal<>();

    /**
     * The first call on a thread stores a new empty entity, and later calls return that same
     * instance, so setters on the result change the shared context.
     */
    public static ContextEntity getContextEntity() {

        ContextEntity context = REQUEST_CONTEXT.get();

        if (Objects.isNull(context)) {

            synchronized (AppRequestContext.class) {
                REQUEST_CONTEXT.set(context = new ContextEntity());
            }
        }
        return context;
    }

    public static void remove() {
        REQUEST_CONTEXT.remove();
    }

    /**
     * Lombok generates getters, setters, equals, hashCode and toString; with chain = true each
     * setter returns this, so calls like setTenantId(a).setLocale(b) can be chained.
     */
    @Data
    @Accessors(chain = true)
    public static class ContextEntity {
        private String tenantId; // 租户Id
        private String locale; // 地域语言
        private String modelType; // 模拟数据
        private String experienceRoleId; //经验模式 选择 专案经理/采购经理, 使用同一个参数roleId来传递.
        private String userId; // 用户Id
        private Integer renderVersion; // 渲染版本号
        private Boolean isUpgrade; // 是否升级到APP版本
        private String pageId; // 页面Id
        private String requestUri;// 请求URL
        private String proxyToken;// 代理Token
        private String iamUserToken; // iamToken
        private Boolean isTeamTask;
        private Boolean pinning;
        private String dataSourceName; // 数据源名称
        private String dataId; // 数据id
        private String sourceType; // 数据来源系统
    }

    /**
     * True only when modelType is exactly "show"; null, "mock" or any other value gives false.
     * Calling it also creates the context if none exists yet.
     */
    public static boolean requestNeedShowMockData() {

        return REQUEST_CONTEXT_VALUE_SHOW.equals(getContextEntity().getModelType()) ;
    }
}
