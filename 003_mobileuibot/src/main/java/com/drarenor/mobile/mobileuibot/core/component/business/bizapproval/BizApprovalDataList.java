/*
 * Holds approval rows as maps together with a total count; dataList starts empty, while total
 * stays null until set.
 */
package com.drarenor.mobile.mobileuibot.core.component.business.bizapproval;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 签核页签下的资料列表
 */
@Data
public class BizApprovalDataList implements Serializable {

    private static final long serialVersionUID = 14530215717105L;

    private List<Map<String, Object>> dataList = new ArrayList<>();

    private Integer total;
}
