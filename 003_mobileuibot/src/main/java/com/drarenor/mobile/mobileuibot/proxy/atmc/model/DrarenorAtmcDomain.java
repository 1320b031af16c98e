/*
 * Wraps a list of domain entries, each with a numeric id, a type and a code; Lombok @Data supplies
 * the accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DrarenorAtmcDomain implements Serializable {
    private static final long serialVersionUID = -5056649864136202430L;
    private List<DomainItem> domainList;
    @Data
    public static class DomainItem{
        private Long domainId;
        private String domainType;
        private String domainCode;
    }
}
