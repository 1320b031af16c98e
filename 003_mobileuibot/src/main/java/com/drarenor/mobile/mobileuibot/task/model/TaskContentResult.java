/*
 * Result of running task content: a running flag, a navigation-style message, a list of
 * broadcast-style messages and an abnormality analysis message.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 任务内容执行结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskContentResult implements Serializable {
    private static final long serialVersionUID = 6007401507038490789L;
    //当前待办是否在运行
    private Boolean isRunning = false;
    //偏导航信息
    private String contentMsg;
    //偏智能播报信息
    private List<String> contentMsgList;
    //异常分析信息
    private String abnormalMsg;

    public TaskContentResult(String contentMsg,List<String> contentMsgList){
        this.contentMsg = contentMsg;
        this.contentMsgList = contentMsgList;
    }
}
