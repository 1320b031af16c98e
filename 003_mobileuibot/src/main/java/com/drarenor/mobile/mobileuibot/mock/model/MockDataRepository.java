/*
 * Declares lookups of recorded mock data by mock id, user id and data type, and single entries by
 * key and role.
 */
package com.drarenor.mobile.mobileuibot.mock.model;

import java.util.List;

/**
 * 預置機台
 */
public interface MockDataRepository {

    List<MockData> getMockDataList(String mockId, String userId, String dataType);

    MockData getMockData(String mockId, String userId, String dataType, String key, String roleCode);

}
