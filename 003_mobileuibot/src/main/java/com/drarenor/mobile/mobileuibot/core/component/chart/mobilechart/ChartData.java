/*
 * Holds one item of a mobile chart: the field schema it reads, its title, the value as text, and a
 * Setting with color, unit, the designer's jump action and the button made from that action.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.mobilechart;

import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotJumpAction;
import lombok.Data;

import java.io.Serializable;

/**
 * 移动端图表的一项数据：栏位（schema）、取到的值与设定
 */
@Data
public class ChartData implements Serializable {

    private static final long serialVersionUID = 6706180127766046512L;

    private String schema;

    private String title;

    private String value;

    /**
     * Starts as an empty Setting, so an item built without one still has a non-null setting.
     */
    private Setting setting = new Setting();

    /**
     * 数据项的设定
     */
    @Data
    public static class Setting implements Serializable {
        private static final long serialVersionUID = 1L;

        private String color;

        private String unit;

        /**
         * 设计器配置的跳转动作
         */
        private UiBotJumpAction action;

        /**
         * 由 action 转成的按钮
         */
        private Button button;
    }
}
