/*
 * Serializable settings for content that can be hidden and expanded. They cover the expanded and
 * collapsed text, a hidden type, two count values and the action to run.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.action.Action;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class HiddenConfig implements Serializable {

    private static final long serialVersionUID = -5412435040608532922L;

    private String hiddenExpandContent;
    private String hiddenUnexpandContent;
    private Integer hiddenType;
    private Integer hiddenCount;
    private Integer hiddenCountV2;
    /**
     * The field starts as an empty Action, so reading it before any configuration gives an object
     * rather than null.
     */
    private Action action = new Action<>();

    /**
     * 配置action
     *
     * @param pageTitle pageTitle
     * @param openType openType
     */
    public void setAction(String pageTitle, Integer openType) {
        // The old action is not changed: a new Action holding just the open type and jump page
        // title replaces it.
        final Action action = new Action<>();
        action.setType(openType);
        action.setJumpPageTitle(pageTitle);
        this.action = action;
    }
}
