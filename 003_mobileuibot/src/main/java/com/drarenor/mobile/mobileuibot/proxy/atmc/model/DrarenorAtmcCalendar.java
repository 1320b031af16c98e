package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * A team member of the calendar (the team whose tasks the to-do list shows).
 */
@Data
public class DrarenorAtmcCalendar implements Serializable {

    private static final long serialVersionUID = 238357331825350822L;

    private String userId;
    private String userName;
    private String name;
    private List<DrarenorAtmcCalendar> children;
}
