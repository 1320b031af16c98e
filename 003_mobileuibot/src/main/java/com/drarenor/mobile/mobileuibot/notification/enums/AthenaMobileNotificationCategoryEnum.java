/*
 * Lists the mobile notification categories, where only MOBILE_ATHENA_ASSISTANT is not deprecated,
 * and finds a category from its name.
 */
package com.drarenor.mobile.mobileuibot.notification.enums;

public enum AthenaMobileNotificationCategoryEnum {
    @Deprecated
    MOBILE_MY_TODO,
    @Deprecated
    MOBILE_MY_PROJECT,
    @Deprecated
    MOBILE_PROJECT_ASSISTANT,
    MOBILE_ATHENA_ASSISTANT,
    @Deprecated
    MOBILE_INTERNAL_PERSONAL,
    @Deprecated
    MOBILE_SYSTEM;

    private Integer order;

    /**
     * Compares the name with each constant's name, ignoring case, so "mobile_system" gives
     * MOBILE_SYSTEM. Deprecated constants still match, and a null or unknown name returns null.
     */
    public static AthenaMobileNotificationCategoryEnum getEnumByName(String name) {
        for (AthenaMobileNotificationCategoryEnum mobileNotificationCategoryEnum : AthenaMobileNotificationCategoryEnum.values()) {
            if (mobileNotificationCategoryEnum.name().equalsIgnoreCase(name)) {
                return mobileNotificationCategoryEnum;
            }
        }
        return null;
    }

}
