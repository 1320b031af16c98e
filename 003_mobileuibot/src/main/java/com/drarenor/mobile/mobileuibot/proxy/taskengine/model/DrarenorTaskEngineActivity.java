package com.drarenor.mobile.mobileuibot.proxy.taskengine.model;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * An activity of the task engine and its work items.
 */
@Data
public class DrarenorTaskEngineActivity implements Serializable {

    private static final long serialVersionUID = 2338041796107531446L;

    private String id;
    private String name;
    private List<DrarenorTaskEngineWorkitem> workitems;
}
