package com.drarenor.mobile.mobileuibot.dashboard.request;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.core.component.layout.app.AppModuleItem;
import lombok.Data;

import java.util.List;

/**
 * 看板模块更新: the modules of one application as the user arranged them.
 */
@Data
public class DashBoardModuleUpdateListRequest extends ApiRequest {

    private static final long serialVersionUID = 1L;

    private String appId;

    private List<AppModuleItem> moduleList;
}
