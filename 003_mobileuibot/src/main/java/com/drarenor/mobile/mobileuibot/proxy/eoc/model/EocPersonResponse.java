/*
 * Serializable page of EocPerson entries with a total count; getEmptyObject supplies a non-null
 * empty result.
 */
package com.drarenor.mobile.mobileuibot.proxy.eoc.model;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class EocPersonResponse implements Serializable {

    private static final long serialVersionUID = 1724958908252600861L;

    /**
     * Null after plain construction; getEmptyObject is the path that sets 0.
     */
    private Integer total;

    private List<EocPerson> list;

    /**
     * A new instance with total 0 and its own mutable ArrayList on every call, so callers can
     * append safely.
     */
    public static EocPersonResponse getEmptyObject() {
        EocPersonResponse eocPersonResponse = new EocPersonResponse();
        eocPersonResponse.setTotal(0);
        eocPersonResponse.setList(new ArrayList<>());
        return eocPersonResponse;
    }
}
