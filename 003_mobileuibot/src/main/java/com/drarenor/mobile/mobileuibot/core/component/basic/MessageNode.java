/*
 * Models the bell message badge component as a flag that decides whether the badge shows and a
 * list of messages to display. Lombok generates the accessors and both constructors.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 小铃铛消息角标
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageNode extends BaseMobileComponent {

    private static final long serialVersionUID = 4558542583226688278L;
    public static final String COMPONENT_TYPE = "MESSAGE_NODE";

    /**
     * Identifies this component to its base class by the fixed type string MESSAGE_NODE.
     */
    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * 是否展示消息角标
     */
    private Boolean showNode ;

    /**
     * 消息列表
     */
    private List<Message> messageList ;

}
