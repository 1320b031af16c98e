package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * An employee (or a department, by type) of the personnel structure; departments hold their members as children.
 */
@Data
public class DrarenorEmp implements Serializable {

    private static final long serialVersionUID = -6324938380246678735L;

    private String userId;
    private String title;
    private String type;
    private List<DrarenorEmp> children;
}
