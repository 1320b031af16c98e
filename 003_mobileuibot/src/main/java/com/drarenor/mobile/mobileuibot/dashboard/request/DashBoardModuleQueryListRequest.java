package com.drarenor.mobile.mobileuibot.dashboard.request;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;

/**
 * 看板模块列表查询: the user's modules of one application.
 */
@Data
public class DashBoardModuleQueryListRequest extends ApiRequest {

    private static final long serialVersionUID = 1L;

    private String appId;
}
