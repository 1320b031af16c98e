/*
 * Lombok-backed request holding one message id and a list of question ids to query.
 */
package com.drarenor.mobile.mobileuibot.proxy.agiledataecho.model.ppt;

import lombok.Data;

import java.util.List;

/**
 * 所有的问题描述查询请求
 */
@Data
public class EchoAgileDataFileQueryReq {

    private Long messageId;

    private List<Long> questionIds;
}
