/*
 * Serializable record of a task's sharing state and the proxy tenant involved, with
 * Lombok-generated accessors, equality, and empty and all-field constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAtmcTaskShare implements Serializable {

	private static final long serialVersionUID = -3724475531470424673L;
	/**
	 * The all-args constructor takes its arguments in this declaration order.
	 */
	private Boolean isShared;
	private String proxyTenantId;
	private String proxyTenantName;
	private Long proxyTenantSid;
	private Long taskId;
	private String taskType;
}
