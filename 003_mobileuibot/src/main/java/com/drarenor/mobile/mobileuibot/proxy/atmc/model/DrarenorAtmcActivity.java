package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import lombok.Data;

/**
 * ATMC 任务面板中的一个活动(作业): its id (the TM activity code) and its state (see DrarenorAtmcActivityStateEnum).
 */
@Data
public class DrarenorAtmcActivity implements Serializable {

    private static final long serialVersionUID = -8085063174142371181L;

    private String id;
    private String name;
    private Integer state;
}
