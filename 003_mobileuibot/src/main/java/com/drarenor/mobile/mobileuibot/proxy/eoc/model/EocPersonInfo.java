package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A person as the EOC employee centre holds it: the EOC id and name.
 */
@Data
public class EocPersonInfo implements Serializable {

    private static final long serialVersionUID = 4597106055833049744L;

    private String eocId;
    private String name;
}
