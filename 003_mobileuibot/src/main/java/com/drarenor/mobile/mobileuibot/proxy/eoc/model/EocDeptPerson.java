package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A person of an EOC department.
 */
@Data
public class EocDeptPerson implements Serializable {

    private static final long serialVersionUID = 1607981063320844965L;

    private String id;
    private String name;
}
