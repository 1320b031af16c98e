package com.drarenor.mobile.mobileuibot.core.pagesetting;

import org.springframework.data.mongodb.repository.MongoRepository;

/**
 * 操作 MongoDB 中 PageSetting 資料的 Repository Interface
 */
public interface PageSettingRepository extends MongoRepository<PageSetting, String> {

}
