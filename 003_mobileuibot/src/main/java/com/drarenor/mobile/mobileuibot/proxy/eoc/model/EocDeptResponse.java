/*
 * Serializable page of EocDept entries with a total count; getEmptyObject yields a zero-total,
 * empty-list result instead of null fields.
 */
package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class EocDeptResponse implements Serializable {

    private static final long serialVersionUID = 7509504802205188373L;

    /**
     * Null unless set, since a plain constructor leaves both fields unset.
     */
    private Integer total;

    private List<EocDept> list;

    /**
     * Each call returns a new object holding a new mutable ArrayList, so adding to it affects no
     * other caller.
     */
    public static EocDeptResponse getEmptyObject() {
        EocDeptResponse eocDeptResponse = new EocDeptResponse();
        eocDeptResponse.setTotal(0);
        eocDeptResponse.setList(new ArrayList<>());
        return eocDeptResponse;
    }
}
