package com.drarenor.mobile.mobileuibot.core.customtaskconfig;

import java.util.List;

/**
 * 自定义任务配置服务接口
 */
public interface CustomTaskConfigService {
    /**
     * 获取自定义任务类型的配置
     * @return 配置列表
     */
    public List<CustomTaskConfig> listCustomTaskConfig();
}
