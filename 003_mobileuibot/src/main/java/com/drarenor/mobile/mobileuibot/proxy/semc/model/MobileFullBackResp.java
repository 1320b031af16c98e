/*
 * Groups a website, an app id, a register URL and two Boolean flags into one value. Lombok
 * supplies the constructors, accessors and builder.
 */
package com.drarenor.mobile.mobileuibot.proxy.semc.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder(builderClassName = "MobileFullBackRespBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class MobileFullBackResp {
    String mobileCloudWebsite;
    String appId;
    String registerUrl;
    Boolean isNeedCode;
    Boolean isHavePerm;
}
