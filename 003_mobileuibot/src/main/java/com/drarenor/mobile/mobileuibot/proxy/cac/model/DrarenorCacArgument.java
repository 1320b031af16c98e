/*
 * Pairs two String bounds in a serializable bean, which a count setting carries as its argument.
 */
package com.drarenor.mobile.mobileuibot.proxy.cac.model;

import java.io.Serializable;

public class DrarenorCacArgument implements Serializable {

    private static final long serialVersionUID = 3365730041266228682L;

    /**
     * Both bounds are kept as Strings, so numeric comparison needs explicit parsing by the caller.
     */
    private String tokenbound;
    private String countbound;

    public void setTokenbound(String tokenbound){
        this.tokenbound = tokenbound;
    }
    public String getTokenbound(){
        return this.tokenbound;
    }
    public void setCountbound(String countbound){
        this.countbound = countbound;
    }
    public String getCountbound(){
        return this.countbound;
    }
}
