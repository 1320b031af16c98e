/*
 * Carries the system environment settings inherited from SysEnvConfig as a serializable type with
 * Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.model;

import com.drarenor.mobile.mobileuibot.config.SysEnvConfig;
import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorApiUrlSetting extends SysEnvConfig implements Serializable {

    private static final long serialVersionUID = -1526378945422583572L;
}
