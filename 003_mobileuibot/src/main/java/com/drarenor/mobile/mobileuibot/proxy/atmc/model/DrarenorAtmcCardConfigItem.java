/*
 * Holds one card configuration entry as a code and a name, plus its setInfo object. Lombok @Data
 * supplies the accessors, equals and hashCode.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * One item of a project card's configuration.
 */
@Data
public class DrarenorAtmcCardConfigItem implements Serializable {

    private static final long serialVersionUID = 428838854104497619L;

    private String code;
    private String name;
    private DrarenorAtmcCardConfigItemSetInfo setInfo;
}
