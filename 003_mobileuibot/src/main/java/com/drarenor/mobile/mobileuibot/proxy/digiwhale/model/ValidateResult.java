/*
 * Mutable data holder whose accessors, equals, hashCode and toString are generated by Lombok
 * @Data.
 */
package com.drarenor.mobile.mobileuibot.proxy.digiwhale.model;

import lombok.Data;

@Data
public class ValidateResult {
    /**
     * Filled from the runtime class, so a subclass instance stores its own class name.
     */
    private String fTypeName = this.getClass().getName();
    private int fVersion = 1;
    private String latestVersion;
    private String updateStrategy;
    private String downloadUrl;
    private String message;
    private String usertoken;
    private ServerNotice notice;
    private String MD5;

}
