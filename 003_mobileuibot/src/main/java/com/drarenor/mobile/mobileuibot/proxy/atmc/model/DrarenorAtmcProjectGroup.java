/*
 * Carries one user's normal and abnormal counts for a project definition, together with an Action,
 * as a Lombok bean with no-arg and all-args constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields changes its
 * parameters.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAtmcProjectGroup implements Serializable {

    private static final long serialVersionUID = 4006689815516341493L;
    private String userId;
    private String userName;
    private String projectDefCode;
    private String projectDefName;
    private Integer normalNum;
    private Integer abnormalNum;
    /**
     * Java serialization of this object succeeds only if the Action held here is serializable too.
     */
    private Action action;
}
