/*
 * Serializable page of EocDeptPerson entries plus a total count, with getters and setters from
 * Lombok; getEmptyObject gives callers a ready non-null result.
 */
package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class EocDeptPersonResponse implements Serializable {

    private static final long serialVersionUID = -2131765987425980851L;

    /**
     * Boxed Integer, so it is null on a plain new instance; only getEmptyObject sets it to 0.
     */
    private Integer total;

    private List<EocDeptPerson> list;

    /**
     * Builds a new instance on each call with total 0 and a new ArrayList, so callers never share
     * one list.
     */
    public static EocDeptPersonResponse getEmptyObject() {
        EocDeptPersonResponse eocDeptPersonResponse = new EocDeptPersonResponse();
        eocDeptPersonResponse.setTotal(0);
        eocDeptPersonResponse.setList(new ArrayList<>());
        return eocDeptPersonResponse;
    }
}
