package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * DrarenorAtmcTaskProgress ATMC待办任务进展
 */
@Data
public class DrarenorAtmcTaskProgress implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -4743340670899229430L;
    private Long id; //进展ID
    private String bpmActivityId; //所属节点ID
    private String bpmActivityName; //所属节点Name
    private Integer state; //状态(0:结束 1:进行中 2:等待 3:下一个待办节点)
    private List<DrarenorAtmcTaskProgressWorkItem> workitemList; //待办节点责任人列表
    /**
     * Since these are wrapper Boolean fields, Lombok names the accessors getIsReassign and
     * setIsReassign, and the values may be null.
     */
    private Boolean isReassign; //是否为重新指派
    private Boolean isReexecute; //是否为重新執行顯示"重新办理"
    private Integer signType; //会签处理状态(0: 无提示, 处理人选择不可重复, 按依序递进; 1: 顯示Notice文字, 但處理人選擇不可重複, 按依序递进; 2: 顯示Notice文字, 但,處理人選擇可重複, 單點選擇)
}
