/*
 * Describes one counting rule: an argument with two bounds, an id and a type, a list of affected
 * items and a used count. It is mutable and unvalidated, and it is nested in a tenant
 * authorization's count settings.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import java.io.Serializable;
import java.util.List;

public class DrarenorCacCountSetting implements Serializable {

    private static final long serialVersionUID = 3732173984086740208L;

    /**
     * The accessors are named setArgument and getArgument, so bean tools that go through accessors
     * see a property called argument rather than this field name.
     */
    private DrarenorCacArgument drarenorCacArgument;
    private String countingId;
    private String type;
    private List<DrarenorCacAffectedItem> affected;
    /**
     * Boxed Integer, so null means the value was absent rather than zero, and no code here checks
     * it against the bounds in the argument.
     */
    private Integer usedCount;

    public void setArgument(DrarenorCacArgument drarenorCacArgument){
        this.drarenorCacArgument = drarenorCacArgument;
    }
    public DrarenorCacArgument getArgument(){
        return this.drarenorCacArgument;
    }
    public void setCountingId(String countingId){
        this.countingId = countingId;
    }
    public String getCountingId(){
        return this.countingId;
    }
    public void setType(String type){
        this.type = type;
    }
    public String getType(){
        return this.type;
    }
    public void setAffected(List<DrarenorCacAffectedItem> affected){
        this.affected = affected;
    }
    public List<DrarenorCacAffectedItem> getAffected(){
        return this.affected;
    }
    public void setUsedCount(Integer usedCount){
        this.usedCount = usedCount;
    }
    public Integer getUsedCount(){
        return this.usedCount;
    }
}
