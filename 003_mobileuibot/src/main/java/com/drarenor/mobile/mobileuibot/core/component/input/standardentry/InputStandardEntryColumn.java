/*
 * Serializable Lombok bean holding one row of an entry form as a list of CardContent cells.
 */
package com.drarenor.mobile.mobileuibot.core.component.input.standardentry;

import com.drarenor.mobile.mobileuibot.core.component.card.card.CardContent;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 任意栏位数据格式定义
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class InputStandardEntryColumn implements Serializable {

    private static final long serialVersionUID = 5293256485632661294L;

    /**
     * Starts as an empty list sized for three cells, so callers can add through getColumn()
     * directly; the all-args constructor replaces it.
     */
    private List<CardContent> column = new ArrayList<>(3);

}
