/*
 * Personnel states, each carrying a Chinese display description.
 */
package com.drarenor.mobile.mobileuibot.core.strategy.modelbuild.custom.apc.personnel;

public enum PersonnelStateEnum {
    ONLINE("已上线"),
    OFFLINE("未上线"),
    EXCEPT("除外"),
    SUPPORT("支援");

    String desc;
    PersonnelStateEnum(String desc){
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
}
