/*
 * Holds one briefing entry as plain data: title, content, a time string and the Action run when
 * the entry is tapped.
 */
package com.drarenor.mobile.mobileuibot.core.component.briefingexpress;

import lombok.Data;

import java.io.Serializable;
import com.drarenor.mobile.mobileuibot.core.component.action.Action;

/**
 * 简报中的一条：标题、内容与点击动作
 */
@Data
public class BriefingExpressData implements Serializable {

    private static final long serialVersionUID = 5839320415258L;

    private String title;

    private String content;

    private String time;

    private Action action;
}
