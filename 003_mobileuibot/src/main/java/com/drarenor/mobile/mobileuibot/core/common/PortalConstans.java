/*
 * Groups portal constants in a final class whose constructor is private, so it cannot be
 * instantiated. The entries live in the nested ActionEnum.
 */
package com.drarenor.mobile.mobileuibot.core.common;

/**
 * 门户（首页金刚区）的常量
 */
public final class PortalConstans {

    private PortalConstans() {
    }

    /**
     * 门户上的入口动作；name() 为页面 Id，zhCNName 为标题的多语言键
     */
    public enum ActionEnum {
        SCAN("扫一扫"),
        MOBILE_MY_TODO("我的待办"),
        AI_ASSISTANT("AI助手"),
        CONTACT_DIRECTORY_PAGE("通讯录"),
        MOBILE_ATHENA_ASSISTANT("助理"),
        APP_SEARCH("搜索");

        private final String zhCNName;

        ActionEnum(String zhCNName) {
            this.zhCNName = zhCNName;
        }

        public String getZhCNName() {
            return zhCNName;
        }
    }
}
