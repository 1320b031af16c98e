/*
 * Difference labels between Y values, kept in a list that starts empty and grows through
 * addYDifferLabelDataItem in call order, with no check for null or duplicates.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Y 值之间的差异标签（如增长率），一项对应一对起止位置
 */
@Data
public class YDifferLabel implements Serializable {

    private static final long serialVersionUID = -5526236385061452311L;

    private List<YDifferLabelDataItem> data = new ArrayList<>();

    public void addYDifferLabelDataItem(YDifferLabelDataItem item) {
        this.data.add(item);
    }
}
