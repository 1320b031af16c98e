/*
 * Looks up one PageSetting by id through the injected MongoDB repository and turns an empty
 * Optional into null.
 */
package com.drarenor.mobile.mobileuibot.core.pagesetting;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 操作 MongoDB 中 PageSetting 資料的 Service
 */
@Service("pageSettingService")
public class PageSettingServiceImpl implements PageSettingService {

    @Autowired
    private PageSettingRepository pageSettingRepository;

    @Override
    public PageSetting findById(String id) {
        Optional<PageSetting> result = pageSettingRepository.findById(id);
        // Callers must check for null, since a missing id gives null rather than an exception.
        return result.isPresent() ? result.get() : null;
    }

}
