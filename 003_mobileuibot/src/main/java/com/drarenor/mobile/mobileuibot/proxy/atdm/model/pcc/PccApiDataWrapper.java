/*
 * Wraps a JSON response whose project_info array Jackson binds into a typed list.
 */
package com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class PccApiDataWrapper<T> implements Serializable {
    private static final long serialVersionUID = -8337439999093598586L;

    /**
     * Jackson reads and writes this list under the JSON key project_info, not under the field
     * name.
     */
    @JsonProperty("project_info")
    private List<T> projectInfoList;

    public List<T> getProjectInfoList() { return this.projectInfoList; }

    public void setProjectInfoList(List<T> projectInfoList) { this.projectInfoList = projectInfoList; }
}
