package com.drarenor.mobile.mobileuibot.proxy.atdm.model.pcc;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;

/**
 * One task row of a project, as ATDM's task.info.get answers it under project_info (see
 * PccApiDataWrapper). Its fields come with the task and project code that reads them.
 */
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
public class PccProjectTaskInfo implements Serializable {
    private static final long serialVersionUID = 2261850387452097841L;
}
