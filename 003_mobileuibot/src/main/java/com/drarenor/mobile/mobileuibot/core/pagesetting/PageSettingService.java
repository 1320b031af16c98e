package com.drarenor.mobile.mobileuibot.core.pagesetting;

/**
 * 操作 PageSetting 資料的 Service
 */
public interface PageSettingService {

    /**
     * Returns the stored PageSetting for this id, or null when none exists.
     */
    public PageSetting findById(String id);

}
