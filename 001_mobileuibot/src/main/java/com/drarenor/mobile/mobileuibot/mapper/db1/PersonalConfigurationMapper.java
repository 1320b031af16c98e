/*
 * MyBatis mapper for PersonalConfiguration that reads one record by map keys and inserts or
 * updates whole records, alongside the inherited operations.
 */
package com.drarenor.mobile.mobileuibot.mapper.db1;

import com.drarenor.mobile.mobileuibot.mapper.base.MobileBaseMapper;
import com.drarenor.mobile.mobileuibot.model.db1.PersonalConfiguration;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Mapper
@Component
public interface PersonalConfigurationMapper extends MobileBaseMapper<PersonalConfiguration> {
    /**
     * 查询个人配置
     */
    PersonalConfiguration getByMap(Map<String, String> paramMap);

    /**
     * MyBatis turns the affected-row count into true when it is above zero, so false means nothing
     * was written.
     */
    Boolean insertData(PersonalConfiguration personalConfiguration);

    Boolean updateData(PersonalConfiguration personalConfiguration);

}
