/*
 * Pairs a route number with the selected engine route.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.Data;

@Data
public class DrarenorAtmcEngineRoute {
	private Integer routeNum;
	private DrarenorAtmcEngineSelectRoute selectRoute;
}
