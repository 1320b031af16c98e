/*
 * Data access for PersonalConfiguration rows: generic CRUD plus a lookup by map and an explicit
 * insert and update.
 */
package com.drarenor.mobile.mobileuibot.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarenor.mobile.mobileuibot.model.PersonalConfiguration;

import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Component;

@Component
@Mapper
public interface PersonalConfigurationMapper  extends BaseMapper<PersonalConfiguration> {

    PersonalConfiguration getByMap(Map<String,String> map);

    /**
     * MyBatis reports true here when the statement changed at least one row.
     */
    Boolean insertData(PersonalConfiguration data);

    Boolean updateData(PersonalConfiguration data);
}
