package com.drarenor.mobile.mobileuibot.information;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import com.drarenor.mobile.mobileuibot.information.request.InformationBoardVO;
import com.drarenor.mobile.mobileuibot.model.db1.InformationBoard;
import com.drarenor.mobile.mobileuibot.proxy.atmc.model.DrarenorAtmcTmDataReport;

import java.util.List;

/**
 * 功能入口译云接口
 */
public interface InformationService {

    // ============== 译云功能入口 CRUD 服务 ==============

    InformationBoard selectByBoardId(String boardId);

    /**
     * 新增译云功能入口
     *
     * @return 返回功能入口
     */
    InformationBoard boardAdd(InformationBoardVO informationBoardVO);

    /**
     * 更新译云功能入口
     */
    InformationBoard boardUpdate(InformationBoardVO informationBoardVO);

    /**
     * 删除译云功能入口
     */
    int boardDelete(String boardId);

    /**
     * 查询功能入口白名单
     */
    List<InformationBoard> boardList(String appId, String userId);

    // ============== 译云图表统计服务 ==============

    /**
     * 取得译云报表
     *
     * @return 报表列表
     */
    List<DrarenorAtmcTmDataReport> reportList(ApiRequest apiRequest);
}
