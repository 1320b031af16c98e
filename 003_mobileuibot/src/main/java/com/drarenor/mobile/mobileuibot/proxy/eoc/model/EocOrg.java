package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the EOC organisation tree: the node and the nodes under it.
 */
@Data
public class EocOrg implements Serializable {

    private static final long serialVersionUID = 4108828636730456904L;

    private String id;
    private String name;
    private List<EocOrg> children;
}
