package com.drarenor.mobile.mobileuibot.core.component.business.bizapproval;

import lombok.Data;

@Data
public class BizApprovalDataList {
}
