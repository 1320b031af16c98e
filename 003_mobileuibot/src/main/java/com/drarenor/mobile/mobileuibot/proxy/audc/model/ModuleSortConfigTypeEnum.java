/*
 * Maps sort-configuration codes to Chinese display names, where each group entry such as TIME
 * precedes the options that refine it; getNameByType resolves a code to its name.
 */
package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import java.util.Objects;

public enum ModuleSortConfigTypeEnum {

    LABEL("label","业务标签"),
    LABEL_FRONT("setLabelFront","业务标签优先"),

    READ_STATUS("readStatus","阅读状态"),
    READ_STATUS_IS_UNREAD("readStatusUnread","未读优先"),
    READ_STATUS_IS_READ("readStatusRead","已读优先"),

    TIME("time","任务时间"),
    TIME_BY_ASC("timeEndTimeAsc","按完成时间升序"),
    TIME_BY_DESC("timeEndTimeDesc","按完成时间降序"),

    TASK_TYPE("taskType","任务类型"),
    TASK_TYPE_FRONT("taskTypeFront","任务类型优先")


    ;


    private String type;

    private String name;

    ModuleSortConfigTypeEnum(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order using Objects.equals, so "timeEndTimeAsc" returns the
     * TIME_BY_ASC name, while a null or unknown code matches nothing.
     */
    public static String getNameByType(String type){
        for(ModuleSortConfigTypeEnum moduleSortConfigTypeEnum : ModuleSortConfigTypeEnum.values()){
            // The codes are distinct, so at most one entry matches.
            if(Objects.equals(moduleSortConfigTypeEnum.getType(),type)){
                return moduleSortConfigTypeEnum.getName();
            }
        }
        // Reached only when no entry's code equals the argument.
        return null;
    }


}
