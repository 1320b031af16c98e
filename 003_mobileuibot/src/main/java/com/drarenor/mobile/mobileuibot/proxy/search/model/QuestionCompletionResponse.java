/*
 * Serializable response holding two strings, recommend and autoEnter, with Lombok-generated
 * accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.proxy.search.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionCompletionResponse implements Serializable {
    private static final long serialVersionUID = 1057528238541911744L;

    /**
     * Declared first, so it is the first parameter of the all-args constructor.
     */
    private String recommend;
    private String autoEnter;
}
