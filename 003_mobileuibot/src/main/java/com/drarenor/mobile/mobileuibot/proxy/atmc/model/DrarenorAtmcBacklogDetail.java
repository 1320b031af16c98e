/*
 * Holds one backlog entry's details as a Lombok-generated, serializable data holder (getters,
 * setters, equals, hashCode, toString and both constructors), with a nested Step list for its
 * activity steps. Two helpers read its fields: one matches the entry by task id and activity id,
 * and one checks the reassign map for a reassignable flag.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DrarenorAtmcBacklogDetail implements Serializable {

	/**
	 * Java serialization compares this value on deserialization, so changing it breaks reading
	 * instances written earlier.
	 */
	private static final long serialVersionUID = 405523872203359264L;

	private Boolean				actionDefined;
	private String				agentPerformerId;
	private String				appCode;
	private String				appName;
	private String				approvalState;
	private String				backLogEndTime;
	private String				backLogStartTime;
	private String				backlogId;
	private String				bpmActivityId;
	private String				bpmSignReason;
	private Integer				emergency;
	private String				endTime;
	private Boolean				exception;
	private Boolean				finished;
	private Boolean				hasAppPermission;
	private Long				id;
	private Integer				importance;
	private Boolean				isOwner;
	private Boolean				merge;
	private String				name;
	private Boolean				overdue;
	private Long				overdueMinutes;
	private Long				overdueWorkitemId;
	private String				overdueDate;
	private String				performerId;
	private Integer				performerType;
	private Long				projectCardId;
	private String				proxyToken;
	private Long				readCount;
	/**
	 * Read by backlogHasReassignData through its "reAssignAble" key.
	 */
	private Map<String, Object>	reassign;
	private String				remainTime;
	private Boolean				showTaskNameInTab;
	private Long				submitId;
	private List<Step>			steps;
	private String				taskDueDate;
	private String				taskDueDateName;
	private String				taskEndTime;
	private String				taskName;
	private List<String>		taskSourceIds;
	private String				taskSourceName;
	private String				taskStartTime;
	private String				tenantId;
	private String				tmActivityId;
	private String				tmCategory;
	private String				tmPattern;
	private String				tmTaskId;
	private Integer				type;
	private String				planEndTimeMin;
	private String				planEndTimeMax;
	private Map<String, Object>	businessUnit;
	private Boolean				pinning;

	/**
	 * 判断是否相等
	 * 
	 * @param tmTaskId
	 * @param tmActivityId
	 * @return
	 */
	public boolean isEqualWithBacklogDetailInTaskIdAndActivityId(String tmTaskId, String tmActivityId) {
		// The arguments are dereferenced, so a null tmTaskId or tmActivityId throws
		// NullPointerException, while null fields on this object just yield false; for example
		// ("t1","a1") matches only when both stored ids equal those strings.
		return tmTaskId.equals(this.getTmTaskId()) && tmActivityId.equals(this.getTmActivityId());
	}

	/**
	 * 判断是否有转办的信息
	 * 
	 * @return
	 */
	public boolean backlogHasReassignData() {
		// Only a Boolean TRUE value counts; a missing key, false, or the string "true" all give
		// false, and a null map short-circuits before get.
		return null != this.reassign && Boolean.TRUE.equals(this.reassign.get("reAssignAble"));
	}

	/**
	 * Serialized along with the parent, so it implements Serializable too.
	 */
	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	public static class Step implements Serializable {
		private static final long serialVersionUID = 4647641721066494894L;

		private Integer		stepId;
		private String		bpmActivityId;
		private String		bpmActivityName;
		private String		startTime;
		private String		endTime;
		private Boolean		current;
	}

}
