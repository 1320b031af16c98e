/*
 * Serializable id and name pair for a group type, with Lombok accessors, equals, hashCode and
 * toString.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorAtmcGroupType implements Serializable {
    private static final long serialVersionUID = -6498819845894714197L;

    private String groupTypeId;
    private String groupTypeName;
}
