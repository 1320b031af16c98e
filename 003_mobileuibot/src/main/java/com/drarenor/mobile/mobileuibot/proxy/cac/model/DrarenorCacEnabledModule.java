/*
 * Records one enabled module with an id, a name, total and remaining usage, and effective and
 * expiry times. Times are kept as raw Strings and counts as boxed Integers, with no parsing or
 * cross-checks.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import java.io.Serializable;

public class DrarenorCacEnabledModule implements Serializable {

    private static final long serialVersionUID = -3610652229685178342L;

    /**
     * Held as text, so ordering or comparing it with expiredTime needs parsing by the caller in
     * whatever format the source uses.
     */
    private String effectiveTime;
    private String name;
    private Integer totalUsage;
    private String id;
    /**
     * Nothing here keeps this value at or below totalUsage, and either value can be null.
     */
    private Integer remainingUsage;
    private String expiredTime;

    public void setEffectiveTime(String effectiveTime){
        this.effectiveTime = effectiveTime;
    }
    public String getEffectiveTime(){
        return this.effectiveTime;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setTotalUsage(Integer totalUsage){
        this.totalUsage = totalUsage;
    }
    public Integer getTotalUsage(){
        return this.totalUsage;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setRemainingUsage(Integer remainingUsage){
        this.remainingUsage = remainingUsage;
    }
    public Integer getRemainingUsage(){
        return this.remainingUsage;
    }
    public void setExpiredTime(String expiredTime){
        this.expiredTime = expiredTime;
    }
    public String getExpiredTime(){
        return this.expiredTime;
    }
}
