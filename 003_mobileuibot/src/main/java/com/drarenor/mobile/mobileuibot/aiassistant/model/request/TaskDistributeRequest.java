/*
 * Serializable Lombok bean carrying a work item id, user token and tenant id; its all-args
 * constructor follows field order.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TaskDistributeRequest implements Serializable {
    private static final long serialVersionUID = 5054447517936378801L;

    private String workItemId;

    private String iamUserToken;

    /**
     * 租戶id
     */
    private String tenantId;
}
