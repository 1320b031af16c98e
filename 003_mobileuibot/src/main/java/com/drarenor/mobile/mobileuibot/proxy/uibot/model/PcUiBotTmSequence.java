/*
 * Lombok-generated data holder for one step of a sequence: its key, order number, node, performer
 * and approval settings, and its submit actions.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import java.util.List;

import lombok.Data;

@Data
public class PcUiBotTmSequence {

	private String key;
	
	private int sequence;
	
	private String nodeName;
	
	private String performerType;
	
	private String performerValue;
	
	private String approveType;
	
	private String ignoreInitiator;

	private List<PcUiBotTmAction> submits;

}
