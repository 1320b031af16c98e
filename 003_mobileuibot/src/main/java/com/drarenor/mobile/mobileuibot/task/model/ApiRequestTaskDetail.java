/*
 * Request type that adds a backlog list to the shared ApiRequest fields, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcBacklog;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class ApiRequestTaskDetail extends ApiRequest implements Serializable {
	private static final long serialVersionUID = -5348210351632639679L;

	/**
	 * Starts as an empty list, so the getter returns null only after setMyBacklogs(null).
	 */
	private List<DrarenorAtmcBacklog> myBacklogs = new ArrayList<>();
}
