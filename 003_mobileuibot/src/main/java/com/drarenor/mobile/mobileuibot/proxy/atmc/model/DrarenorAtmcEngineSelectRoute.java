/*
 * Holds a route id and name, a task id and a list of engine activities, with Lombok accessors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.util.List;

@Data
public class DrarenorAtmcEngineSelectRoute {
    private Long routeId;
    private String routeName;
    private Long taskId;
    private List<DrarenorAtmcEngineActivity> activities;
}
