package com.drarenor.mobile.mobileuibot.mysql.service;

import com.drarenor.mobile.mobileuibot.model.db1.PersonalConfiguration;

import java.util.Map;

/**
 * This does not extend IService, so only these two operations are offered and callers get no
 * generic CRUD here.
 */
public interface PersonalConfigurationService {

    /**
     * 根据 map 查询 PersonalConfiguration
     *
     * @param queryMap :keyType accountId keyData tenantId
     * @return PersonalConfiguration
     */
    PersonalConfiguration getByMap(Map<String, String> queryMap);

    /**
     * 保存 PersonalConfiguration
     *
     * @return Boolean
     */
    Boolean insertOrUpdate(PersonalConfiguration personalConfiguration);
}
