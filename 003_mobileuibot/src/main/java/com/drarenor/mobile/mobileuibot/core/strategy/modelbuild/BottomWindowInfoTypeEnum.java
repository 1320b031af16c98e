/*
 * Lists the kinds of bottom-window info and offers a lookup by constant name that returns null
 * instead of throwing.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public enum BottomWindowInfoTypeEnum {

    /**
     * 签入未签出
     */
    CHECK_IN_NOT_CHECK_OUT_DATA,

    /**
     * 工时重叠
     */
    WORK_HOURS_OVERLAP_DATA,

    EXCEPT_WORK_HOURS_OVERLAP_DATA,

    EXCEPT_RETURN_WORK_HOURS_OVERLAP_DATA,

    EXCEPT_RETURN_CHECK_IN_DATA;

    /**
     * Exact, case-sensitive name match: null or empty input, or a name such as
     * "work_hours_overlap_data" that matches no constant, yields null rather than the exception
     * valueOf throws.
     */
    public static BottomWindowInfoTypeEnum exist(String name){
        if(StringUtils.isEmpty(name)){
            return null;
        }
        for (BottomWindowInfoTypeEnum bottomWindowInfoTypeEnum : values()) {
            if(Objects.equals(bottomWindowInfoTypeEnum.name(), name)){
                return bottomWindowInfoTypeEnum;
            }
        }
        return null;
    }


}
