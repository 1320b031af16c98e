/*
 * Declares the TEXT_MULTI component for long text with a title; the column factory builds on the
 * plain one and adds the column's header and schema.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import com.drarenor.mobile.mobileuibot.core.component.BaseMobileComponent;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.table.UiBotTableColumn;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 多行文字（长文本）：标题与内容
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class TextMulti extends BaseMobileComponent {

    private static final long serialVersionUID = -6735542128270850935L;

    public static final String COMPONENT_TYPE = "TEXT_MULTI";

    private String title;

    private String text;

    @Override
    public String returnComponentType() {
        return COMPONENT_TYPE;
    }

    /**
     * Leaves the schema unset; use the column overload when the text belongs to a table column.
     */
    public static TextMulti create(String title, String text, String locale) {
        TextMulti textMulti = new TextMulti();
        textMulti.setTitle(title);
        textMulti.setText(text);
        return textMulti;
    }

    public static TextMulti create(UiBotTableColumn column, String text, String locale) {
        // The column's header becomes the title before the schema is copied over.
        TextMulti textMulti = create(column.getHeaderName(), text, locale);
        textMulti.setSchema(column.getSchema());
        return textMulti;
    }
}
