package com.drarenor.mobile.mobileuibot.core.layout;

/**
 * LAYOUT生成服务接口
 */
public interface LayoutGeneratorService {
    /**
     * 根据layout配置项数据，生成对应的元数据组件
     *
     * @param layoutGeneratorPreprocessData layout生成的预处理数据实体
     * @return layout生成的动态组成的结果
     */
    public LayoutGeneratorServiceResult generate(LayoutGeneratorPreprocessData layoutGeneratorPreprocessData);
}
