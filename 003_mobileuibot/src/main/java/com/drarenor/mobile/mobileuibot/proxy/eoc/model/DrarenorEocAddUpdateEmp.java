package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The employee that EOC adds or updates, with the departments the employee belongs to.
 */
@Data
public class DrarenorEocAddUpdateEmp implements Serializable {

    private static final long serialVersionUID = 247195303202078923L;

    private String id;
    private String name;
    private List<DrarenorEocAddUpdateEmpDept> depts;
}
