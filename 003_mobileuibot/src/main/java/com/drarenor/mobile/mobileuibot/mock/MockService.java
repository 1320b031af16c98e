package com.drarenor.mobile.mobileuibot.mock;

import com.drarenor.mobile.mobileuibot.mock.request.MockVO;
import com.drarenor.mobile.mobileuibot.model.db1.Mock;
import com.drarenor.mobile.mobileuibot.proxy.digiwhale.model.DigiwhaleLoginResponse;

import java.util.List;

/**
 * 预置机台
 */
public interface MockService {

    /**
     * 產生mock列表
     *
     * @param publish         发布
     * @param applicationName
     * @return
     */
    List<Mock> mockList(String applicationName, boolean publish);

    /**
     * 取得特定mockId的mock
     *
     * @param applicationName
     * @param mockId
     * @return
     */
    Mock selectByMockId(String applicationName, String mockId);

    /**
     * 删除
     *
     * @param applicationName
     * @param mockId
     * @return
     */
    int delete(String applicationName, String mockId);

    /**
     * 发布
     *
     * @param applicationName
     * @param mockId
     * @param publish
     * @return
     */
    int publish(String applicationName, String mockId, Integer publish);

    /**
     * 取得开机预置分类列表
     *
     * @return
     */
    List<String> categoryList();

    /**
     * 开始录制
     *
     * @param mockVO
     */
    MockVO startRecord(MockVO mockVO);

    /**
     * 预览时预设用户信息
     * @param userId
     * @param loginResponse
     * @return
     */
    String settingMockUserInfo(String userId, DigiwhaleLoginResponse loginResponse);

    /**
     * for App端 取得已发布的预设机台(data太大，加载部份data)
     * @return
     */
    List<Mock> mockListOfPublish();
}
