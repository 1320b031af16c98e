package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.StringUtils;

/**
 * DrarenorAtmcTaskCardAbstract ATMC待办任务卡片摘要模型
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DrarenorAtmcTaskCardAbstract implements Serializable {
    private static final long serialVersionUID = 327292680348819298L;
    private Long backlogId; //待办Id
    private String summaryLayout; //待办内容的简要说明
    private String todoItems; //单据概要
    private String checkItems; //异常内容
    private String operation; //功能模块的名称及优先度
    private String historyMessage; //历史卡片轉換為歷史消息
    private List<String> cardState; //卡片显示的提示消息数组, 传值时空数组

    public String getTaskContentMsg() {
        //summary layout -> todo items -> checkItems
        if (null != this.summaryLayout) {
            return this.summaryLayout.replace("<br>", "；");
        } else if (null != this.todoItems) {
            return this.todoItems;
        } else if (null != this.checkItems) {
            return this.checkItems;
        } else {
            return "";
        }
    }

    public String getAbnormaContentMsg() {
        if (null != this.checkItems) {
            // Breaks become spaces here, not the full-width semicolon used for task content.
            return this.checkItems.replace("<br>", " ");
        } else {
            return "";
        }
    }

    public List<String> getTaskContentMsgList() {
        String msg = "";
        if (null != this.summaryLayout) {
            msg = this.summaryLayout;
        } else if (null != this.todoItems) {
            msg = this.todoItems;
        } else if (null != this.checkItems) {
            msg = this.checkItems;
        }
        // Splitting "a<br>b" gives [a, b]; the list is fixed-size.
        return StringUtils.hasLength(msg) ? Arrays.asList(msg.split("<br>")) : new ArrayList<>();
    }
}
