/*
 * Holds a pop-up prompt as plain serializable data: the title and content text and the Button list
 * shown on the pop-up, with Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.core.component.action;

import com.drarenor.mobile.mobileuibot.core.component.button.Button;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 弹窗提示：标题、内容与弹窗上的按钮
 */
@Data
public class PopPromptMsg implements Serializable {

    private static final long serialVersionUID = 2713845071618207424L;

    private String title;

    private String content;

    private List<Button> buttonList;
}
