package com.drarenor.mobile.mobileuibot.core.component.input.calendar;

import com.drarenor.mobile.mobileuibot.core.component.BaseInputMobileComponent;
import com.drarenor.mobile.mobileuibot.core.rule.relation.RelationRule;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历输入：选中的日期，以及可选范围
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class InputCalendar extends BaseInputMobileComponent {

    private static final long serialVersionUID = 5646346187463606312L;

    public static final String COMPONENT_TYPE = "INPUT_CALENDAR";

    private String title;

    /**
     * 选择方式，InputCalendarTypeEnum 的值
     */
    private Integer type = InputCalendarTypeEnum.SELECT_SINGLE_DATE.getValue();

    /**
     * 样式，InputCalendarStyleTypeEnum 的值
     */
    private Integer styleType = InputCalendarStyleTypeEnum.DEFAULT.getValue();

    /**
     * 选中的日期
     */
    private List<InputCalendarDate> dateValueList = new ArrayList<>();

    /**
     * PC 端给的最小日期
     */
    private InputCalendarDate minDate;

    /**
     * 可选的最小日期
     */
    private InputCalendarDate minDateSelectable;

    /**
     * 可选的最大日期
     */
    private InputCalendarDate maxDateSelectable;

    /**
     * 与其他组件的联动规则
     */
    private RelationRule relationRule;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }
}
