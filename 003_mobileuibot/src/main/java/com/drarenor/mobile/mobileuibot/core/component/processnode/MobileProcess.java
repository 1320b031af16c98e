/*
 * Holds one step of a process node as a Lombok data bean: the step's label, its page model and its
 * bottom buttons, with no logic of its own.
 */
package com.drarenor.mobile.mobileuibot.core.component.processnode;

import com.drarenor.mobile.mobileuibot.core.component.button.BottomButtonDrarenorAthena;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.UiBotModel;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 流程节点中的一步：名称、该步的页面模型及底部按钮
 */
@Data
public class MobileProcess implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1493063893905062432L;

    private String name;

    private UiBotModel data;

    private List<BottomButtonDrarenorAthena> bottomButtonList;
}
