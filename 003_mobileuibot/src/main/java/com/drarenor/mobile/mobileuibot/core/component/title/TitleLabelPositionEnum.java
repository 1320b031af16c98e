/*
 * Enumerates where a title label sits relative to the title; each constant carries an Integer
 * position code (1 or 2) returned by getPosition.
 */
package com.drarenor.mobile.mobileuibot.core.component.title;

public enum TitleLabelPositionEnum {
    // 在标题右侧，配合次级标题展示
    RIGHT_TO_TITLE(1),
    // 标题下方，与次级标题同层级
    DOWN_TO_TITLE(2)
    ;

    TitleLabelPositionEnum(Integer position) {
        this.position = position;
    }

    private Integer position;

    public Integer getPosition() {
        return position;
    }
}
