package com.drarenor.mobile.mobileuibot.proxy.audc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * The employee of a user track record.
 */
@Data
public class EmpInfoDTO implements Serializable {

    private static final long serialVersionUID = 3558393423659582888L;

    private String id;
    private String name;
}
