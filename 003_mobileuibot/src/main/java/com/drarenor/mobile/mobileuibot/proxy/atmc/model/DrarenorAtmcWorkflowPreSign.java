/*
 * Serializable description of one workflow node ahead of signing: the node name plus signer
 * entries, each giving a performer's id and name.
 */
package com.drarenor.mobile.mobileuibot.proxy.atmc.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DrarenorAtmcWorkflowPreSign implements Serializable {

    private static final long serialVersionUID = 101095050363208517L;

    /**
     * 节点名称
     */
    private String            activityName;
    /***
     * 签核人集合
     */
    private List<WorkItem>    workItems;
    
    /**
     * Signers sit two lists deep, so reading them means iterating workItems, then each WorkItem's
     * item list.
     */
    @Data
    public static class WorkItem {
        private List<Item> item;
    }
    
    @Data
    public static class Item {
        /**
         * 人员编号
         */
        private String performerId;
        /**
         * 人员名称
         */
        private String performerName;
    }
}
