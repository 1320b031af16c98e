/*
 * Reads and upserts personal settings through PersonalConfigurationMapper. getByMap passes the
 * caller's map straight through. insertOrUpdate builds a map from keyType, accountId and tenantId,
 * looks up the row, and then inserts or updates it by id.
 */
package com.drarenor.mobile.mobileuibot.mysql.service.impl;

import com.drarenor.mobile.mobileuibot.mapper.db1.PersonalConfigurationMapper;
import com.drarenor.mobile.mobileuibot.model.db1.PersonalConfiguration;
import com.drarenor.mobile.mobileuibot.mysql.service.PersonalConfigurationService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * PersonalConfigurationService through PersonalConfigurationMapper.
 */
@Service("personalConfigurationService")
public class PersonalConfigurationServiceImpl implements PersonalConfigurationService {

    @Resource
    private PersonalConfigurationMapper personalConfigurationMapper;

    @Override
    public PersonalConfiguration getByMap(Map<String, String> queryMap) {
        // Which keys the map may hold is decided by the mapper's query.
        return personalConfigurationMapper.getByMap(queryMap);
    }

    /**
     * Updates the setting of the account in the tenant for the key type when there is one,
     * otherwise inserts it.
     */
    @Override
    public Boolean insertOrUpdate(PersonalConfiguration personalConfiguration) {
        // Capacity 4 holds the three entries without resizing.
        Map<String, String> queryMap = new HashMap<>(4);
        queryMap.put("keyType", personalConfiguration.getKeyType());
        queryMap.put("accountId", personalConfiguration.getAccountId());
        queryMap.put("tenantId", personalConfiguration.getTenantId());
        PersonalConfiguration existing = personalConfigurationMapper.getByMap(queryMap);
        if (existing == null) {
            // The mapper's Boolean result is returned as it is.
            return personalConfigurationMapper.insertData(personalConfiguration);
        }
        // Copies the stored id so updateData targets that row. Every other field comes from the
        // argument.
        personalConfiguration.setId(existing.getId());
        return personalConfigurationMapper.updateData(personalConfiguration);
    }
}
