/*
 * Holds one process definition together with the task or project data it is applied to, as a
 * Serializable Lombok bean. clone copies only the definition fields, so one definition can be
 * reused for different task data.
 */
package com.drarenor.mobile.mobileuibot.proxy.uibot.model;

import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcProjectData;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTaskWithBacklogData;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class PcUiBotTmDataProcess implements Serializable  {

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 8405865531851244912L;
	
	/**
	 * 流程类型
	 */
	private String type;
	
	/**
	 * 请求API识别
	 */
	private String serviceName;
	
	/**
	 * 第几活动点(夹线)
	 */
	private String activePoint;
	
	/**
	 * 适用范围
	 */
	private String applyTo;
	
	/**
	 * 对应过滤规则
	 */
	private List<String> dataFilterNames;
	
	/**
	 * 请求方 (来源系统)
	 */
	private List<String> dataSourceNames;
	
	/**
	 * 单据映射字段
	 */
	private PcUiBotBusinessKeyMappingDTO mappingKeys;
	
	/**
	 * 参数依存资料
	 */
	private Object paras;
	
	/**
	 * 任务数据(带有单据编号与键值) , API数据容器
	 */
	private DrarenorAtmcTaskWithBacklogData taskWithBacklogData;
	
	/**
	 * 批量任务数据
	 */
	private List<DrarenorAtmcTaskWithBacklogData> taskWithBacklogDataList;
	/**
	 * 项目API数据容器
	 */
	private DrarenorAtmcProjectData projectData;
	
	/**
	 * 浅拷贝流程定义字段，不复制任务与项目数据
	 */
	@Override
	public PcUiBotTmDataProcess clone() {
		// Built with the constructor instead of super.clone, so Cloneable and
		// CloneNotSupportedException are not needed.
		PcUiBotTmDataProcess tmDataProcess = new PcUiBotTmDataProcess();
		tmDataProcess.setParas(this.paras);
		tmDataProcess.setActivePoint(this.activePoint);
		tmDataProcess.setApplyTo(this.applyTo);
		// The copy shares these list objects, so changing a list through either instance changes
		// both.
		tmDataProcess.setDataFilterNames(this.dataFilterNames);
		tmDataProcess.setDataSourceNames(this.dataSourceNames);
		tmDataProcess.setServiceName(this.serviceName);
		tmDataProcess.setType(this.type);
		// paras and mappingKeys are also shared references, not copies.
		tmDataProcess.setMappingKeys(this.mappingKeys);
		// taskWithBacklogData, taskWithBacklogDataList and projectData stay null on the copy.
		return tmDataProcess;
	}
}
