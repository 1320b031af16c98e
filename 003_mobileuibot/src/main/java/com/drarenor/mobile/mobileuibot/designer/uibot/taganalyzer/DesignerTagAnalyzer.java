package com.drarenor.mobile.mobileuibot.designer.uibot.taganalyzer;

import com.drarenor.mobile.mobileuibot.proxy.knowledgemaps.model.KnowledgeMapsTag;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotBizFieldBase;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;

/**
 * Tag分析Interface - 设计师介面调整Tag分析器接口 (.- 可针对特定功能进行特殊处理)
 */
public interface DesignerTagAnalyzer {

    /**
     * 获取本Tag分析器的作用Key
     *
     * @return 作用Key
     */
    String getTagCode();

    /**
     * 判断本标签是否可以决定组件类型 (若本标签的处理会对后续涉及 tagCodeChangeComponentState:true 的标签起作用，请返回true)
     */
    boolean tagCodeDecideComponentType();

    /**
     * 判断本标签是否可处理组件状态变更 (若本标签无状态切换功能(ex.必填，可编辑)，则一律返回false)
     */
    boolean tagCodeChangeComponentState();

    /**
     * 开始分析
     *
     * @param targetUiBot  执行结果(会在分析阶段就更新)
     * @param uiBotBizField 建模栏位层数据
     * @param tag           标签
     */
    void analyze(UiBotModel targetUiBot, UiBotBizFieldBase uiBotBizField, KnowledgeMapsTag tag);

}
