/*
 * Holds a label's text and type as plain data; create is a shorthand for the all-arguments
 * constructor, and the no-arguments constructor lets it be built empty and filled through setters.
 */
package com.drarenor.mobile.mobileuibot.core.component.basic;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 标签：文字与类型（LabelTypeEnum 的值）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Label implements Serializable {

    private static final long serialVersionUID = 2598813640512237516L;

    private String text;

    private String type;

    public static Label create(String text, String type) {
        return new Label(text, type);
    }
}
