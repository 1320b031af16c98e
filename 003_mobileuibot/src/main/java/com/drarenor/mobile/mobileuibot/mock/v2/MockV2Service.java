/*
 * Contract for reading a mock v2 model by task activity ID and for writing one back.
 */
package com.drarenor.mobile.mobileuibot.mock.v2;

public interface MockV2Service {
    MockV2Model getMockV2Model(String tmActivityId);
    void insertOrUpdateMockV2Data(MockV2Model model);

}
