/*
 * Declares the operations to add, fetch one and delete mock data, each taking an OuterMockData
 * value.
 */
package com.drarenor.mobile.mobileuibot.proxy.experience.service;

import com.drarenor.mobile.mobileuibot.config.request.mock.OuterMockData;

/**
 * 数字化体验 API
 */
public interface DrarenorExperienceProxyService {

    /**
     * Interface fields are implicitly public static final, so implementations share this prefix
     * without qualifying it.
     */
    String API_PREFIX = "/api/experience/v1";

    /**
     * 新增回捞数据
     */
    void reportMockData(OuterMockData outerMockData);

    /**
     * 取得回捞数据
     */
    String gainMockDataOne(OuterMockData outerMockData);

    /**
     * 删除回捞数据
     */
    void deleteMockData(OuterMockData outerMockData);

}
