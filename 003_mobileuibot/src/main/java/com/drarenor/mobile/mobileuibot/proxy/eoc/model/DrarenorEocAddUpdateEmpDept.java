/*
 * Serializable Lombok @Data bean of department fields: ids, names, a main-department flag, and
 * corporation and director details.
 */
package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class DrarenorEocAddUpdateEmpDept implements Serializable {
    private static final long serialVersionUID = 3785765653533394176L;
    private String id;
    /**
     * Primitive long, so an unset sid or levelSid reads as 0, while the boxed mainDept stays null
     * until set.
     */
    private long sid;
    private String name;
    private Boolean mainDept;
    private String corpId;
    private String corpName;
    private long levelSid;
    private String directorId;
    private String directorName;
}
