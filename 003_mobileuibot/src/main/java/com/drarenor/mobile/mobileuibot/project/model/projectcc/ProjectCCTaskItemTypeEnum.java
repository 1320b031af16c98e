/*
 * Node types for the project console start projection, each mapped to an integer code: NORMAL is 1
 * and EXCEPTION is 2.
 */
package com.drarenor.mobile.mobileuibot.project.model.projectcc;

/**
 * 项目专员工作台启动投影节点类型
 *
 */
public enum ProjectCCTaskItemTypeEnum {

	/**
	 * 标准节点
	 */
	NORMAL(1),
	/**
	 * 异常节点
	 */
	EXCEPTION(2);

	private Integer type;

	ProjectCCTaskItemTypeEnum(Integer type){
		this.type = type;
	}

	public Integer getType(){
		return type;
	}
}
