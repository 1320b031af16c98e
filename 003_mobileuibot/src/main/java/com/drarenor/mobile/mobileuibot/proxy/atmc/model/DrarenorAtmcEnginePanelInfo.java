/*
 * Groups an engine route, a panel task and a loosely typed reassign map.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

import java.util.Map;

@Data
public class DrarenorAtmcEnginePanelInfo {
	private DrarenorAtmcEngineRoute route;
	private DrarenorAtmcPanelTask task;
	private Map<String, Object> reassign;
}
