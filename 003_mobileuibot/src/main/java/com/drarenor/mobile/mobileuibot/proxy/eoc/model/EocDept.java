package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A department of the EOC department list.
 */
@Data
public class EocDept implements Serializable {

    private static final long serialVersionUID = 10135137308303281L;

    private String id;
    private String name;
}
