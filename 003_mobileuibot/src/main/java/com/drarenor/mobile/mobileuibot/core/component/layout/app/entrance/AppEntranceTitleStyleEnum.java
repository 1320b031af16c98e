/*
 * Defines the title style codes for an app entrance: 0 for a non-bold title, which the existing
 * comment marks as the default, and 1 for a bold title.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance;

    /**
     * 标题风格
     */
    public enum AppEntranceTitleStyleEnum {
        /**
         * 标题不粗体
         * 默认
         */
        TITLE_NOT_BOLD(0),

        /**
         * 标题粗体
         */
        TITLE_BOLD(1);

        private Integer value;

        AppEntranceTitleStyleEnum(Integer value){
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }
    }
