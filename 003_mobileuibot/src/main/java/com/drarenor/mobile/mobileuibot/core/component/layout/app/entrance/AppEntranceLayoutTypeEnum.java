/*
 * Defines the three arrangement codes for an app entrance, equal-ratio, horizontal and vertical,
 * numbered 1 to 3 and exposed through getValue.
 */
package com.drarenor.mobile.mobileuibot.core.component.layout.app.entrance;

    /**
     * 排列方式
     */
    public enum AppEntranceLayoutTypeEnum {
        /**
         * 等比
         */
        EQUAL_RATION(1),

        /**
         * 水平
         */
        HORIZONTAL(2),

        /**
         * 垂直
         */
        VERTICAL(3);

        private Integer value;

        AppEntranceLayoutTypeEnum(Integer value){
            this.value = value;
        }

        public Integer getValue(){
            return this.value;
        }
    }
