/*
 * Pairs an option id with a display name; Lombok derives equals and hashCode from both fields, and
 * CardListOption overrides them.
 */
package com.drarenor.mobile.mobileuibot.core.component.list.card;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CardListBaseOption implements Serializable {

    private static final long serialVersionUID = 2324447590762567452L;

    private String filterOptionId;

    private String filterOptionName;

}
