/*
 * Request body for a data subscription call: it identifies the caller by token, tenant and user,
 * and carries the question, the target method, metric and dataset ids, and a nested
 * KnowledgeMapsDataSubscriptionModel with the subscription details.
 */
package com.drarenor.mobile.mobileuibot.aiassistant.model.request;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsDataSubscriptionModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * The no-argument constructor leaves snapshotId and asaCode as empty strings and metricIdList as
 * an empty mutable list, while the all-arguments constructor overwrites them with whatever is
 * passed, null included.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DataSubscriptionRequest implements Serializable {

    private static final long serialVersionUID = -6030131677490295863L;

    /**
     * When the request is validated, iamUserToken, tenantId and userId are each rejected if null,
     * empty or whitespace only.
     */
    @NotBlank(message = "用户Token不能为空")
    private String iamUserToken;

    @NotBlank(message = "租户Id不能为空")
    private String tenantId;

    @NotBlank(message = "用户Id不能为空")
    private String userId;

    private String userName;

    private String locale;

    /**
     * 问题内容
     */
    private String question;

    /**
     * 方法唯一标识
     */
    private String snapshotId = "";

    private String sceneCode;

    /**
     * 方法
     *
     * GET：查询
     * POST：新增
     * PUT：更新
     * DELETE：删除
     */
    private String method;

    /**
     * 指标id列表
     */
    private List<String> metricIdList = new ArrayList<>();

    /**
     * 智能体Code
     */
    private String asaCode = "";

    /**
     * 数据集Id列表
     */
    private List<String> datasetIdList;

    /**
     * 导出TYPE参数
     */
    private String showType;

    /**
     * 数据订阅参数对象
     */
    private KnowledgeMapsDataSubscriptionModel dataSubscriptionModel;
}
