/*
 * Table header model holding a fixed-table flag and a list of header-to-column data sets, which
 * starts empty, with capacity 6, under the no-arg constructor.
 */
package com.drarenor.mobile.mobileuibot.core.component.table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("squid:S1068")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TableHeader implements Serializable {

    private static final long serialVersionUID = -9040292341902528025L;

    /**
     * 是否固定表格
     */
    private Boolean tableFixed;

    /**
     * 表格標題列 + 欄資料對應
     */
    private List<TableHeaderDataSet> headerDataset = new ArrayList<>(6);
}
