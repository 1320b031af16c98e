/*
 * Holds the grouping result for one chart axis dimension: the field id, how that axis is grouped,
 * and the source rows sorted into lists under a string category key. It computes nothing itself
 * and only carries data between grouping and series building.
 */
package com.drarenor.mobile.mobileuibot.core.component.chart.chartseries;

import com.alibaba.fastjson.JSONObject;
import com.drarenor.mobile.mobileuibot.proxy.uibot.model.agiledata.chart.AgileDataChartGroupByField;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Chained accessors make each generated setter return this.
 */
@Data
@Accessors(chain = true)
public class BarChartPreprocessDataByPoint implements Serializable {
    //x,y轴维度
    private String fieldId;
    //x,y轴分组方式
    private List<AgileDataChartGroupByField> groupBys;
    //根据xy轴分组不同，分好类的集合，例如 <["0","1"],[{"hr_empattendance_attendanceinfo.atd_info_group.atd_info_root.atd_info_emp.employeeno":"0002",
    //    "hr_empattendance_attendanceinfo.atd_group_group.atd_group_root.atd_group_groupname":"国内人员考勤组",
    //    "__key":"0", "hr_empattendance_attendanceinfo.atd_category":"2"}]>
    private Map<String, List<JSONObject>> fieldCategorizedValues;
}
