/*
 * Pairs an activity id with an access string, with Lombok-generated accessors and both
 * constructors for serialization.
 */
package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAudcActivityAccessible implements Serializable {
    private static final long serialVersionUID = 1245710885450605493L;

    private String tmActivityId;
    private String access;

    /**
     * Null or any text other than allow gives false, while "ALLOW" and "Allow" both give true.
     */
    public Boolean isAllow(){
        return "allow".equalsIgnoreCase(access);
    }
}
