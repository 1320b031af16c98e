package com.drarenor.mobile.mobileuibot.core.hooks;

import java.util.List;

/**
 * MobileUiBotHooks服务接口
 */
public interface MobileUiBotHooksService {
    /**
     * 查询目标页面pageId的MobileUiBotHooks映射关系
     * @param pageId 目标页面pageId
     * @return MobileUiBotHooks映射关系
     */
    public List<MobileUiBotHooks> findByPageId(String pageId);
}
