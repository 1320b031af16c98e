/*
 * Request body carrying a batch of messages for one tenant and token, each held as a
 * MessageInfoItem, together with scheduled task matters kept as loosely typed maps and the source
 * project id.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageInfoRequest implements Serializable {

    private static final long serialVersionUID = -5178239389457539603L;

    private List<MessageInfoItem> messageInfoItemList;

    private String iamUserToken;

    private String tenantId;

    /**
     * 定时推送的任务事项
     */
    private List<Map<String, Object>> groupInitiateMatters;

    /**
     * 来源专案id
     */
    private String sourceProjectId;


    /**
     * One message in the batch; messageType is a boxed Integer and may be null, and executeContext
     * is typed as Object, so it can carry any structure.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class MessageInfoItem {

        /**
         * 执行上下文参数
         */
        private Object executeContext;

        /**
         * 消息类型
         */
        private Integer messageType;

        /**
         * 客户端生成id
         */
        private String msgIdClient;

        /**
         * 服务端生成id
         */
        private String msgIdServer;

        /**
         * 执行业务的参数
         */
        private String businessId;

        /**
         * 事项代码
         */
        private String messageBusinessCode;

    }
}
