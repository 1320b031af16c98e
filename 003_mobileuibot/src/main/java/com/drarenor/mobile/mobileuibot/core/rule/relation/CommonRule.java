/*
 * Describes one linkage rule, in which a change on one form field drives a target field found by
 * its schema path. The rule carries the firing condition code, display, required, hidden, dropdown
 * and date settings for the target, and validation rules, and it can also hold a pre-condition and
 * an extra condition. Lombok generates the accessors and both constructors, and targetHidden
 * starts as false only through the no-args constructor. The static create method fills an empty
 * numeric pre-condition value from a runtime value before the rule is used.
 */
package com.drarenor.mobile.mobileuibot.core.rule.relation;

import com.drarenor.mobile.mobileuibot.core.component.input.datetimepicker.InputDateTime;
import com.drarenor.mobile.mobileuibot.core.rule.RuleDataTypeEnum;
import com.drarenor.mobile.mobileuibot.core.rule.validate.ValidateRule;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.util.StringUtils;

/**
 * 联动规则对象
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CommonRule implements Serializable {
    private static final long serialVersionUID = -862047873665134237L;
    /**
     * 目标字段联动条件
     */
    private Integer condition;
    /**
     * 目标字段路径
     */
    private String targetSchema;

    /**
     * 目标字段是否开启禁用
     */
    private Boolean targetEnable;

    /**
     * 目标字段是否隐藏
     */
    private Boolean targetHidden = false;
    /**
     * 目标字段是否必填
     */
    private Boolean targetRequired;
    /**
     * 局部联动：目标字段的数据变动则触发地址
     */
    private String targetRequestUrl;
    /**
     * 目标字段下拉框情况下需要对键值进行处理
     */
    private String targetSelectId;
    /**
     * 联动后目标字段文字较长需要处理字段
     */
    private String targetText;
    /**
     * 联动后不满足条件目标字段文字较长需要处理字段
     */
    private String elseTargetText;
    /**
     * 目标字段下拉框情况下需要对非键值进行处理
     */
    private String targetPlaceholder;

    /**
     * 该字段在界面上一行是否只能单独操作
     */
    private Boolean targetWidowSingleEdit;
    /**
     * 目标字段下拉框情况下的选择列表
     */
    private List<Map<String, Object>> targetSelectList;

    /**
     * 依赖日期类型字段联动条目
     */
    private List<TargetDatetime> targetDatetime;

    /**
     * 输入框根据联动条件触发的校验规则
     */
    private List<ValidateRule> validateRuleList;

    /**
     * 输入框根据联动条件触发的格式规则
     */
    private InputDateTime targetData;

    /**
     * switch的状态
     */
    private String switchType;

    /**
     * 规则表达式
     */
    private Map<String, Object> expression;

    /**
     * 目标字段的前置条件
     */
    private OperatorData operatorData;
    /**
     * 目标字段的附加条件
     */
    private AddOperator addOperator;

    /**
     * Changes the rule it is given and returns that same instance, not a copy. A null commonRule
     * throws NullPointerException on the first line, and a rule without operatorData comes back
     * unchanged.
     */
    public static CommonRule create(CommonRule commonRule, Object value){
        OperatorData operatorData = commonRule.getOperatorData();
        if(operatorData == null) return commonRule;
        // The value is filled only when the parameter data type equals DOUBLE's data type string,
        // ignoring case, and operatorValue is null or empty. A null data type fails
        // equalsIgnoreCase, and an operator value that is already set is kept.
        if(RuleDataTypeEnum.DOUBLE.getDataType().equalsIgnoreCase(operatorData.getParameterDataType()) &&
                !StringUtils.hasLength(operatorData.getOperatorValue())){
            // A null value becomes "", so operatorValue stays empty; for example, a Double 3.5
            // gives "3.5".
            operatorData.setOperatorValue(String.valueOf(value == null ? "" : value));
        }
        return commonRule;
    }
}
