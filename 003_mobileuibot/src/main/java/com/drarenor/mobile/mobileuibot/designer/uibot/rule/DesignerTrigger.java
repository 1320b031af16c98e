/*
 * A serializable trigger definition. Its documented point and type values match the getType
 * strings of DesignerTriggerPointStatus and DesignerTriggerType.
 */
package com.drarenor.mobile.mobileuibot.designer.uibot.rule;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes its parameters in field order, so adding or reordering
 * fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DesignerTrigger implements Serializable {

    /**
     * Changing this value stops earlier serialized triggers from deserializing.
     */
    private static final long serialVersionUID = 7362226910964573019L;

    /**
     * 触发点
     * default 默认
     * inSubmit 提交过程中
     * dataChanged 数据变更
     */
    private String point;

    /**
     * 触发器类型
     * sync 同步
     * async 异步
     */
    private String type;

    /**
     * 触发条件
     */
    private String condition;

    /**
     * 关联到一个动作ID
     */
    private String actionId;

    private String apiUrl;
    private String apiMethodType;
    private String apiPrefixType;

    /**
     * 参数组装脚本
     */
    private String parameterScript;

    /**
     * Lombok's generated equals and hashCode compare this array element by element.
     */
    private String[] affectSchemaList;

    /**
     * 是否需要自定义评估
     */
    private Boolean needCustomEvaluation;

    /**
     * 自定义评估脚本
     */
    private String evaluationScript;
}
